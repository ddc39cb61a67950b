/*
 * Defines one GraphQL query that sends projectId, method and url to the server field
 * getNcpSignature and reads back its signature, accesskey and timestamp strings. A caller creates
 * the query through the constructor or the Builder. Both reject null arguments and store the three
 * strings in a Variables object, which holds them in an ordered map and writes them out through
 * its marshaller when the request is built. The client sends the query using name(),
 * operationId(), queryDocument() and variables(). It then uses the Data.Mapper from
 * responseFieldMapper() to read the response object, and that mapper hands the nested object to
 * GetNcpSignature.Mapper. Data and GetNcpSignature can also write themselves back through
 * marshallers that share the same $responseFields arrays, and both cache their toString and
 * hashCode results.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetNcpSignatureQuery implements Query<GetNcpSignatureQuery.Data, GetNcpSignatureQuery.Data, GetNcpSignatureQuery.Variables> {
  public static final String OPERATION_DEFINITION = "query getNcpSignature($projectId: String!, $method: String!, $url: String!) {\n"
      + "  getNcpSignature(projectId: $projectId, method: $method, url: $url) {\n"
      + "    __typename\n"
      + "    signature\n"
      + "    accesskey\n"
      + "    timestamp\n"
      + "  }\n"
      + "}";

  /**
   * Fixed identifier returned unchanged by operationId(); this class never computes it or compares
   * it with the query text.
   */
  public static final String OPERATION_ID = "4150178769480d30f7fc876a86d0ca09bc02f7c9cc3bc7fbd7fe6e4aa621a2c6";

  /**
   * Returned by queryDocument(). The requested __typename is what fills the one non-null field of
   * GetNcpSignature.
   */
  public static final String QUERY_DOCUMENT = "query getNcpSignature($projectId: String!, $method: String!, $url: String!) {\n"
      + "  getNcpSignature(projectId: $projectId, method: $method, url: $url) {\n"
      + "    __typename\n"
      + "    signature\n"
      + "    accesskey\n"
      + "    timestamp\n"
      + "  }\n"
      + "}";

  /**
   * The returned name matches the operation name written in the query text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getNcpSignature";
    }
  };

  private final GetNcpSignatureQuery.Variables variables;

  /**
   * Each argument is checked before Variables is built, so a query never carries a null variable
   * and its variables cannot change afterwards.
   */
  public GetNcpSignatureQuery(@NotNull String projectId, @NotNull String method,
      @NotNull String url) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(method, "method == null");
    Utils.checkNotNull(url, "url == null");
    variables = new GetNcpSignatureQuery.Variables(projectId, method, url);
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

  /**
   * Data is both the raw and the wrapped type here, so the response is passed through as is.
   */
  @Override
  public GetNcpSignatureQuery.Data wrapData(GetNcpSignatureQuery.Data data) {
    return data;
  }

  @Override
  public GetNcpSignatureQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call gets a new mapper, so no parsing state is shared between calls.
   */
  @Override
  public ResponseFieldMapper<GetNcpSignatureQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Setters accept anything, including null; any unset field stays null until build() checks it.
   */
  public static final class Builder {
    private @NotNull String projectId;

    private @NotNull String method;

    private @NotNull String url;

    Builder() {
    }

    public Builder projectId(@NotNull String projectId) {
      this.projectId = projectId;
      return this;
    }

    public Builder method(@NotNull String method) {
      this.method = method;
      return this;
    }

    public Builder url(@NotNull String url) {
      this.url = url;
      return this;
    }

    /**
     * If a setter was never called, the matching check throws with a message that names the
     * missing field, before the constructor runs its own identical checks.
     */
    public GetNcpSignatureQuery build() {
      Utils.checkNotNull(projectId, "projectId == null");
      Utils.checkNotNull(method, "method == null");
      Utils.checkNotNull(url, "url == null");
      return new GetNcpSignatureQuery(projectId, method, url);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final @NotNull String projectId;

    private final @NotNull String method;

    private final @NotNull String url;

    /**
     * The insertion order is projectId, method, url. The map is filled only in the constructor,
     * and being transient it is left out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@NotNull String projectId, @NotNull String method, @NotNull String url) {
      this.projectId = projectId;
      this.method = method;
      this.url = url;
      this.valueMap.put("projectId", projectId);
      this.valueMap.put("method", method);
      this.valueMap.put("url", url);
    }

    public String projectId() {
      return projectId;
    }

    public String method() {
      return method;
    }

    public String url() {
      return url;
    }

    /**
     * Callers get a read-only view, so they cannot change the variables sent with the query.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the three variables in the same order as valueMap, using the field values captured
      // at construction.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("projectId", projectId);
          writer.writeString("method", method);
          writer.writeString("url", url);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds the only top-level field. Each argument maps to a Variable entry naming the query
     * variable whose value fills it. The true flag marks the field as nullable, and the empty list
     * means no conditions apply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getNcpSignature", "getNcpSignature", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(3)
        .put("projectId", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
        .put("kind", "Variable")
        .put("variableName", "projectId")
        .build())
        .put("method", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
        .put("kind", "Variable")
        .put("variableName", "method")
        .build())
        .put("url", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
        .put("kind", "Variable")
        .put("variableName", "url")
        .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * This is null when the response holds null for getNcpSignature.
     */
    final @Nullable GetNcpSignature getNcpSignature;

    public Data(@Nullable GetNcpSignature getNcpSignature) {
      this.getNcpSignature = getNcpSignature;
    }

    public @Nullable GetNcpSignature getNcpSignature() {
      return this.getNcpSignature;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the field is absent, a null marshaller is passed so that the writer records null
          // for it.
          writer.writeObject($responseFields[0], getNcpSignature != null ? getNcpSignature.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on first use and kept. If two threads race, each builds an equal
      // string, so either stored value gives the same result.
      if ($toString == null) {
        $toString = "Data{"
          + "getNcpSignature=" + getNcpSignature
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
        return ((this.getNcpSignature == null) ? (that.getNcpSignature == null) : this.getNcpSignature.equals(that.getNcpSignature));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With getNcpSignature null the result is 1 * 1000003 ^ 0 = 1000003. Memoizing is sound
      // because the field is final.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getNcpSignature == null) ? 0 : getNcpSignature.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused for every response that mapper
       * reads.
       */
      final GetNcpSignature.Mapper getNcpSignatureFieldMapper = new GetNcpSignature.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested object's fields are handed to GetNcpSignature.Mapper, and the result,
        // possibly null, becomes the only content of Data.
        final GetNcpSignature getNcpSignature = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetNcpSignature>() {
          @Override
          public GetNcpSignature read(ResponseReader reader) {
            return getNcpSignatureFieldMapper.map(reader);
          }
        });
        return new Data(getNcpSignature);
      }
    }
  }

  public static class GetNcpSignature {
    /**
     * Position matters: the marshaller and the Mapper both index this array as 0 to 3. Only
     * __typename is declared non-nullable (false); the other three allow null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("signature", "signature", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("accesskey", "accesskey", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("timestamp", "timestamp", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String signature;

    final @Nullable String accesskey;

    final @Nullable String timestamp;

    public GetNcpSignature(@NotNull String __typename, @Nullable String signature,
        @Nullable String accesskey, @Nullable String timestamp) {
      // __typename is the only required value, so a response without it makes mapping throw here,
      // while the other three may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.signature = signature;
      this.accesskey = accesskey;
      this.timestamp = timestamp;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String signature() {
      return this.signature;
    }

    public @Nullable String accesskey() {
      return this.accesskey;
    }

    public @Nullable String timestamp() {
      return this.timestamp;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], signature);
          writer.writeString($responseFields[2], accesskey);
          writer.writeString($responseFields[3], timestamp);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetNcpSignature{"
          + "__typename=" + __typename + ", "
          + "signature=" + signature + ", "
          + "accesskey=" + accesskey + ", "
          + "timestamp=" + timestamp
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetNcpSignature) {
        GetNcpSignature that = (GetNcpSignature) o;
        // __typename is compared without a null check because the constructor guarantees it is
        // non-null. The remaining fields count as equal when both sides are null.
        return this.__typename.equals(that.__typename)
         && ((this.signature == null) ? (that.signature == null) : this.signature.equals(that.signature))
         && ((this.accesskey == null) ? (that.accesskey == null) : this.accesskey.equals(that.accesskey))
         && ((this.timestamp == null) ? (that.timestamp == null) : this.timestamp.equals(that.timestamp));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each of the four steps multiplies by 1000003 and then XORs in one field's hash, treating
      // null as 0. So two objects with the same fields in the same order hash alike, and equal
      // objects hash equally, as equals requires.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (signature == null) ? 0 : signature.hashCode();
        h *= 1000003;
        h ^= (accesskey == null) ? 0 : accesskey.hashCode();
        h *= 1000003;
        h ^= (timestamp == null) ? 0 : timestamp.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * These caches are volatile so that a value one thread stores is seen by the others. The flag
     * keeps a real hash of 0 from being recomputed on every call.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public static final class Mapper implements ResponseFieldMapper<GetNcpSignature> {
      @Override
      public GetNcpSignature map(ResponseReader reader) {
        // Fields are read in array order, and the values go straight into the constructor, which
        // enforces the __typename check.
        final String __typename = reader.readString($responseFields[0]);
        final String signature = reader.readString($responseFields[1]);
        final String accesskey = reader.readString($responseFields[2]);
        final String timestamp = reader.readString($responseFields[3]);
        return new GetNcpSignature(__typename, signature, accesskey, timestamp);
      }
    }
  }
}
