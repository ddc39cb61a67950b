/*
 * Describes the useCoupon GraphQL mutation for the Apollo client: the operation text, the
 * variables sent with it, and the types that read the reply. A caller builds an instance through
 * Builder or the constructor, which packs number, projectId and the two optional Input values into
 * Variables. The client sends queryDocument() together with Variables.valueMap() or its
 * marshaller. Data.Mapper reads the reply by handing the useCoupon object to UseCoupon.Mapper,
 * which hands couponlog to Couponlog.Mapper. The result is an immutable Data tree whose
 * marshallers write the same fields back out.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;

import io.lorrerel.common.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UseCouponMutation implements Mutation<UseCouponMutation.Data, UseCouponMutation.Data,
        UseCouponMutation.Variables> {
  /**
   * The selection asks for useCoupon and its couponlog id, each with __typename. The
   * $responseFields arrays in Data, UseCoupon and Couponlog mirror this shape, so a change here
   * needs matching changes there.
   */
  public static final String OPERATION_DEFINITION = "mutation useCoupon($number: String!, $projectId: String!, $storeId: String, $userData: String) " +
          "{\n" +
          "  useCoupon(input: {number: $number, projectId: $projectId, storeId: $storeId, userData: " +
          "$userData}) {\n" +
          "    __typename\n" +
          "    couponlog {\n" +
          "      __typename\n" +
          "      id\n" +
          "    }\n" +
          "  }\n" +
          "}";

  /**
   * The document sent is exactly the operation text, with nothing appended.
   */
  public static final String QUERY_DOCUMENT = UseCouponMutation.OPERATION_DEFINITION;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "useCoupon";
    }
  };

  public static final String OPERATION_ID = "ad91628d99f4a865c91ef1b8e8d7666cb811d460814fdc4abbf859d39d7b5593";

  private final UseCouponMutation.Variables variables;

  /**
   * All four arguments must be non-null. An optional argument that is not to be sent is expressed
   * as Input.absent(), not as a null reference, because Variables reads its defined flag without a
   * null check.
   */
  public UseCouponMutation(String number, String projectId, Input<String>
          storeId, Input<String> userData) {
    com.apollographql.apollo.api.internal.Utils.checkNotNull(number, "number == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(projectId, "projectId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(storeId, "storeId == null");
    com.apollographql.apollo.api.internal.Utils.checkNotNull(userData, "userData == null");
    variables = new UseCouponMutation.Variables(number, projectId, storeId, userData);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public UseCouponMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UseCouponMutation.Data> responseFieldMapper() {
    return new UseCouponMutation.Data.Mapper();
  }

  @Override
  public UseCouponMutation.Data wrapData(UseCouponMutation.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects arguments fluently before build(). The two optional inputs start as Input.absent(),
   * so leaving them unset keeps them out of the request.
   */
  public static final class Builder {
    private String number;

    private String projectId;

    private Input<String> storeId = Input.absent();

    private Input<String> userData = Input.absent();

    Builder() {
    }

    public Builder number(String number) {
      this.number = number;
      return this;
    }

    public Builder projectId(String projectId) {
      this.projectId = projectId;
      return this;
    }

    /**
     * Wraps a plain string with Input.fromNullable. By contrast, storeIdInput takes a ready Input,
     * so the caller decides whether the value is defined or absent; the userData setters pair the
     * same way.
     */
    public Builder storeId(String storeId) {
      this.storeId = Input.fromNullable(storeId);
      return this;
    }

    public Builder storeIdInput(Input<String> storeId) {
      this.storeId = com.apollographql.apollo.api.internal.Utils.checkNotNull(storeId, "storeId == " +
              "null");
      return this;
    }

    public Builder userData(String userData) {
      this.userData = Input.fromNullable(userData);
      return this;
    }

    public Builder userDataInput(Input<String> userData) {
      this.userData = com.apollographql.apollo.api.internal.Utils.checkNotNull(userData, "userData == null");
      return this;
    }

    /**
     * Only the two required strings are checked here. The optional inputs cannot be null at this
     * point because they start absent and their setters either wrap or reject null, and the
     * constructor repeats all four checks.
     */
    public UseCouponMutation build() {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(number, "number == null");
      com.apollographql.apollo.api.internal.Utils.checkNotNull(projectId, "projectId == null");
      return new UseCouponMutation(number, projectId, storeId, userData);
    }
  }

  /**
   * Root of the reply. Its single field useCoupon may be null, as the true nullable flag in
   * $responseFields marks.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds each of the four input keys to the operation variable of the same
     * name, matching the input object in OPERATION_DEFINITION.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forObject("useCoupon", "useCoupon", new UnmodifiableMapBuilder<String,
                    Object>(1)
                    .put("input", new UnmodifiableMapBuilder<String, Object>(4)
                            .put("number", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "number")
                                    .build())
                            .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "projectId")
                                    .build())
                            .put("storeId", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "storeId")
                                    .build())
                            .put("userData", new UnmodifiableMapBuilder<String, Object>(2)
                                    .put("kind", "Variable")
                                    .put("variableName", "userData")
                                    .build())
                            .build())
                    .build(), true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final UseCouponMutation.UseCoupon useCoupon;

    /**
     * toString and hashCode are computed lazily and cached in these volatile fields. Every field
     * they read is final, so threads that race to fill the cache compute the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(UseCouponMutation.UseCoupon useCoupon) {
      this.useCoupon = useCoupon;
    }

    public UseCouponMutation.UseCoupon useCoupon() {
      return this.useCoupon;
    }

    public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
          // A null useCoupon is passed to the writer as null instead of calling marshaller() on
          // it.
          writer.writeObject($responseFields[0], useCoupon != null ? useCoupon.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
                + "useCoupon=" + useCoupon
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UseCouponMutation.Data) {
        UseCouponMutation.Data that = (UseCouponMutation.Data) o;
        return ((this.useCoupon == null) ? (that.useCoupon == null) : this.useCoupon.equals(that.useCoupon));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // A separate flag marks the cache as filled, because 0 is a valid hash result. With
      // useCoupon null the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (useCoupon == null) ? 0 : useCoupon.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.ResponseFieldMapper<UseCouponMutation.Data> {
      /**
       * Created once per Mapper and reused for every reply that Mapper decodes.
       */
      final UseCouponMutation.UseCoupon.Mapper useCouponFieldMapper = new UseCouponMutation.UseCoupon.Mapper();

      @Override
      public UseCouponMutation.Data map(com.apollographql.apollo.api.ResponseReader reader) {
        // The nested object is decoded by delegating to UseCoupon.Mapper with the reader
        // positioned on the useCoupon field.
        final UseCouponMutation.UseCoupon useCoupon = reader.readObject($responseFields[0], new com.apollographql.apollo.api.ResponseReader.ObjectReader<UseCouponMutation.UseCoupon>() {
          @Override
          public UseCouponMutation.UseCoupon read(com.apollographql.apollo.api.ResponseReader reader) {
            return useCouponFieldMapper.map(reader);
          }
        });
        return new UseCouponMutation.Data(useCoupon);
      }
    }
  }

  /**
   * Result of the mutation: __typename is required and couponlog may be null, matching the false
   * and true nullable flags in $responseFields.
   */
  public static class UseCoupon {
    static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
            com.apollographql.apollo.api.ResponseField.forObject("couponlog", "couponlog", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final String __typename;

    final UseCouponMutation.Couponlog couponlog;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public UseCoupon(String __typename, UseCouponMutation.Couponlog couponlog) {
      // A reply lacking __typename fails here with a NullPointerException carrying this message,
      // so no UseCoupon is built from it.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.couponlog = couponlog;
    }

    public String __typename() {
      return this.__typename;
    }

    public UseCouponMutation.Couponlog couponlog() {
      return this.couponlog;
    }

    public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
          // Fields are written in $responseFields order; a null couponlog is passed as null rather
          // than marshalled.
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], couponlog != null ? couponlog.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UseCoupon{"
                + "__typename=" + __typename + ", "
                + "couponlog=" + couponlog
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UseCouponMutation.UseCoupon) {
        UseCouponMutation.UseCoupon that = (UseCouponMutation.UseCoupon) o;
        // __typename is dereferenced directly because the constructor guarantees it is non-null;
        // only couponlog needs the null-aware comparison.
        return this.__typename.equals(that.__typename)
                && ((this.couponlog == null) ? (that.couponlog == null) : this.couponlog.equals(that.couponlog));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in by multiplying the running value by 1000003 and XOR-ing its hash,
      // so field order changes the result. A null couponlog contributes 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (couponlog == null) ? 0 : couponlog.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.ResponseFieldMapper<UseCouponMutation.UseCoupon> {
      final UseCouponMutation.Couponlog.Mapper couponlogFieldMapper = new UseCouponMutation.Couponlog.Mapper();

      @Override
      public UseCouponMutation.UseCoupon map(com.apollographql.apollo.api.ResponseReader reader) {
        // Fields are read in the order they are listed in $responseFields.
        final String __typename = reader.readString($responseFields[0]);
        final UseCouponMutation.Couponlog couponlog = reader.readObject($responseFields[1], new com.apollographql.apollo.api.ResponseReader.ObjectReader<UseCouponMutation.Couponlog>() {
          @Override
          public UseCouponMutation.Couponlog read(com.apollographql.apollo.api.ResponseReader reader) {
            return couponlogFieldMapper.map(reader);
          }
        });
        return new UseCouponMutation.UseCoupon(__typename, couponlog);
      }
    }
  }

  /**
   * The logged record of the coupon use; both __typename and id are required and checked on
   * construction.
   */
  public static class Couponlog {
    /**
     * id is declared with CustomType.ID, so it is read and written through the custom-type path
     * while being held here as a String.
     */
    static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
            com.apollographql.apollo.api.ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Couponlog(String __typename, String id) {
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.id = com.apollographql.apollo.api.internal.Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds because $responseFields[1] was built with forCustomType.
          writer.writeCustom((com.apollographql.apollo.api.ResponseField.CustomTypeField) $responseFields[1], id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Couponlog{"
                + "__typename=" + __typename + ", "
                + "id=" + id
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UseCouponMutation.Couponlog) {
        UseCouponMutation.Couponlog that = (UseCouponMutation.Couponlog) o;
        return this.__typename.equals(that.__typename)
                && this.id.equals(that.id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.ResponseFieldMapper<UseCouponMutation.Couponlog> {
      @Override
      public UseCouponMutation.Couponlog map(com.apollographql.apollo.api.ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readCustomType returns Object, so the value is cast to String. The constructor then
        // rejects a null id.
        final String id = (String) reader.readCustomType((com.apollographql.apollo.api.ResponseField.CustomTypeField) $responseFields[1]);
        return new UseCouponMutation.Couponlog(__typename, id);
      }
    }
  }

  /**
   * Holds the operation arguments both as typed fields and as an ordered map of what is actually
   * sent.
   */
  public static final class Variables extends Operation.Variables {
    private final String number;

    private final String projectId;

    private final Input<String> storeId;

    private final Input<String> userData;

    /**
     * LinkedHashMap keeps keys in insertion order: number, projectId, then whichever optional keys
     * are defined. Being transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String number, String projectId, Input<String> storeId,
              Input<String> userData) {
      this.number = number;
      this.projectId = projectId;
      this.storeId = storeId;
      this.userData = userData;
      this.valueMap.put("number", number);
      this.valueMap.put("projectId", projectId);
      // Optional keys are added only when their Input is defined, so an absent storeId is left out
      // of the map instead of appearing with a null value. For example, building with only number
      // and projectId gives a two-entry map.
      if (storeId.defined) {
        this.valueMap.put("storeId", storeId.value);
      }
      if (userData.defined) {
        this.valueMap.put("userData", userData.value);
      }
    }

    public String number() {
      return number;
    }

    public String projectId() {
      return projectId;
    }

    public Input<String> storeId() {
      return storeId;
    }

    public Input<String> userData() {
      return userData;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so the map filled in the constructor cannot be changed
      // through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the same keys in the same order, under the same defined checks as valueMap, so
          // both forms of the variables agree.
          writer.writeString("number", number);
          writer.writeString("projectId", projectId);
          if (storeId.defined) {
            writer.writeString("storeId", (String) storeId.value);
          }
          if (userData.defined) {
            writer.writeString("userData", (String) userData.value);
          }
        }
      };
    }
  }
}
