package io.lorrerel.common;

/**
 * Where a purchase was paid: ONE for the store billing, MYCARD for MyCard, THIRDPARTY for a
 * payment that a third-party SDK made.
 */
public enum LorreRelPaymentType {
    ONE, MYCARD, THIRDPARTY
}
