package io.lorrerel.common;

import java.util.LinkedHashMap;

/**
 * A game character's fields (level, name, server...), sent as one log record.
 */
public class LorreRelSendLogCharacter extends LinkedHashMap<String, String> {
}
