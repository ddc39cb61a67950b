/*
 * Defines the RequestGDPRMail GraphQL mutation, which sends a project id and an email as one input
 * object and receives a key and an expiredAt string. Both variables are required: the constructor
 * and Builder.build() reject null, and Variables stores the two in a fixed order for valueMap()
 * and its marshaller. Data.Mapper reads the requestGDPRMail object from the response and passes
 * its fields to RequestGDPRMail.Mapper; if that object is null, Data holds null. Each result class
 * caches its toString and hashCode, which stay valid because all of their fields are final.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements Mutation with Data as both the raw and the wrapped result type, so wrapData returns
 * its argument as is.
 */
@SuppressWarnings("all")
public final class RequestGDPRMailMutation implements Mutation<RequestGDPRMailMutation.Data, RequestGDPRMailMutation.Data, RequestGDPRMailMutation.Variables> {
  /**
   * Declares both variables as non-null String!, which is why the constructor and Builder.build()
   * refuse null and Variables always carries both values.
   */
  public static final String OPERATION_DEFINITION = "mutation RequestGDPRMail($projectId: String!, $email: String!) {\n"
      + "  requestGDPRMail(input: {projectId: $projectId, email: $email}) {\n"
      + "    __typename\n"
      + "    key\n"
      + "    expiredAt\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "1c5daf6cac4129c98f37a8a391affe09f535a086378fe20df8555c574a86634e";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "RequestGDPRMail";
    }
  };

  private final RequestGDPRMailMutation.Variables variables;

  /**
   * The null checks run before Variables is built, so a mutation object never exists without both
   * required variables.
   */
  public RequestGDPRMailMutation(String projectId, String email) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(email, "email == null");
    variables = new RequestGDPRMailMutation.Variables(projectId, email);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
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
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public RequestGDPRMailMutation.Variables variables() {
    return variables;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both builder fields start null and may be set in any order; they are checked only when
     * build() runs.
     */
    private String projectId;

    private String email;

    Builder() {
    }

    public Builder projectId(String projectId) {
      this.projectId = projectId;
      return this;
    }

    public Builder email(String email) {
      this.email = email;
      return this;
    }

    /**
     * Fails with the field's name in the message if projectId() or email() was never called or was
     * given null.
     */
    public RequestGDPRMailMutation build() {
      Utils.checkNotNull(projectId, "projectId == null");
      Utils.checkNotNull(email, "email == null");
      return new RequestGDPRMailMutation(projectId, email);
    }
  }

  public static class RequestGDPRMail {
    /**
     * Slot order is shared by marshal() and Mapper.map(): slot 0 is the required __typename, and
     * slots 1 and 2 are the nullable key and expiredAt.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("expiredAt", "expiredAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String key;

    final String expiredAt;

    /**
     * Caches for toString() and hashCode(); a race between threads can only compute the same value
     * twice, because every field is final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public RequestGDPRMail(String __typename, String key,
        String expiredAt) {
      // __typename must be non-null, matching its required flag; key and expiredAt may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = key;
      this.expiredAt = expiredAt;
    }

    public String __typename() {
      return this.__typename;
    }

    public String key() {
      return this.key;
    }

    /**
     * 만료 시간
     */
    public String expiredAt() {
      return this.expiredAt;
    }

    /**
     * Writes the three fields in the same slot order that Mapper.map() reads them.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], RequestGDPRMail.this.__typename);
          writer.writeString($responseFields[1], RequestGDPRMail.this.key);
          writer.writeString($responseFields[2], RequestGDPRMail.this.expiredAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RequestGDPRMail{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "expiredAt=" + expiredAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof RequestGDPRMail) {
        RequestGDPRMail that = (RequestGDPRMail) o;
        // __typename is compared directly because it is never null; key and expiredAt use a
        // null-safe comparison.
        return this.__typename.equals(that.__typename)
         && ((this.key == null) ? (that.key == null) : this.key.equals(that.key))
         && ((this.expiredAt == null) ? (that.expiredAt == null) : this.expiredAt.equals(that.expiredAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // For typename T with key and expiredAt null: h = ((1 * 1000003 ^ T.hashCode()) * 1000003 ^
      // 0) * 1000003 ^ 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (key == null) ? 0 : key.hashCode();
        h *= 1000003;
        h ^= (expiredAt == null) ? 0 : expiredAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<RequestGDPRMail> {
      @Override
      public RequestGDPRMail map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        final String expiredAt = reader.readString($responseFields[2]);
        return new RequestGDPRMail(__typename, key, expiredAt);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes requestGDPRMail(input: {projectId: $projectId, email: $email}): each entry of the
     * input object names a variable rather than holding a literal, and true marks the returned
     * object as nullable.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forObject("requestGDPRMail", "requestGDPRMail", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(2)
          .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "projectId")
          .build())
          .put("email", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "email")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final RequestGDPRMail requestGDPRMail;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * requestGDPRMail may be null, since the response field is nullable.
     */
    public Data(RequestGDPRMail requestGDPRMail) {
      this.requestGDPRMail = requestGDPRMail;
    }

    public RequestGDPRMail requestGDPRMail() {
      return this.requestGDPRMail;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing result instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], Data.this.requestGDPRMail != null ? Data.this.requestGDPRMail.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "requestGDPRMail=" + requestGDPRMail
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both results are null or the results are equal field by
        // field.
        return ((this.requestGDPRMail == null) ? (that.requestGDPRMail == null) : this.requestGDPRMail.equals(that.requestGDPRMail));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null result, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (requestGDPRMail == null) ? 0 : requestGDPRMail.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One field mapper per Data.Mapper, reused on each read; it keeps no state.
       */
      final RequestGDPRMail.Mapper requestGDPRMailFieldMapper = new RequestGDPRMail.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Passes the nested requestGDPRMail object to RequestGDPRMail.Mapper through an
        // ObjectReader; the result may be null.
        final RequestGDPRMail requestGDPRMail = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<RequestGDPRMail>() {
          @Override
          public RequestGDPRMail read(ResponseReader reader) {
            return requestGDPRMailFieldMapper.map(reader);
          }
        });
        return new Data(requestGDPRMail);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String projectId;

    /**
     * Email
     */
    private final String email;

    /**
     * Filled once by the constructor, projectId first and then email; transient keeps it out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(String projectId, String email) {
      this.projectId = projectId;
      this.email = email;
      // Both keys are always present, unlike an optional Input variable, because the mutation
      // declares them non-null.
      this.valueMap.put("projectId", projectId);
      this.valueMap.put("email", email);
    }

    public String projectId() {
      return this.projectId;
    }

    public String email() {
      return this.email;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot change the variables that will be sent.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Written as plain strings in the same order as valueMap; nothing is skipped, because
          // the constructor has already checked that both values are non-null.
          writer.writeString("projectId", Variables.this.projectId);
          writer.writeString("email", Variables.this.email);
        }
      };
    }
  }
}
