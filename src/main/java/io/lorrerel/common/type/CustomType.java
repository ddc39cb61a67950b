package io.lorrerel.common.type;

import com.apollographql.apollo.api.ScalarType;

/**
 * Custom scalars of the server's schema that the operations use.
 */
public enum CustomType implements ScalarType {
  ID {
    @Override
    public String typeName() {
      return "ID";
    }

    @Override
    public Class javaType() {
      return String.class;
    }
  }
}
