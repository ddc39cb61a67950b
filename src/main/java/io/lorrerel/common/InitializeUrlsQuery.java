/*
 * Describes one GraphQL query for the Apollo client. It sends a single required projectId variable
 * and reads back an initializeUrls object holding __typename and three nullable strings: cs_term,
 * cs_privacy and cs_refund. A caller builds the query through the constructor or Builder, which
 * stores projectId in Variables; Variables' marshaller writes it out with the request.
 * responseFieldMapper supplies Data.Mapper, which reads the nested object through
 * InitializeUrls.Mapper in the order fixed by each class's $responseFields. Data and
 * InitializeUrls cache their toString and hashCode results in volatile fields.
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

public final class InitializeUrlsQuery implements Query<InitializeUrlsQuery.Data, InitializeUrlsQuery.Data, InitializeUrlsQuery.Variables> {
   /**
    * The field order in this selection (__typename, cs_term, cs_privacy, cs_refund) matches the
    * indices of InitializeUrls.$responseFields, which the mapper and marshaller read by position.
    */
   public static final String OPERATION_DEFINITION = "query InitializeUrls($projectId: String!) {\n  initializeUrls(projectId: $projectId) {\n    __typename\n    cs_term\n    cs_privacy\n    cs_refund\n  }\n}";
   /**
    * operationId() returns this same literal rather than reading the constant, so the two must be
    * edited together.
    */
   public static final String OPERATION_ID = "94b7311e10c2761140901df2d9ee346719c8fed82085e4b888539a236384d28d";
   public static final String QUERY_DOCUMENT = "query InitializeUrls($projectId: String!) {\n  initializeUrls(projectId: $projectId) {\n    __typename\n    cs_term\n    cs_privacy\n    cs_refund\n  }\n}";
   /**
    * Assigned once, in the static block below, to an anonymous OperationName whose name() is
    * "InitializeUrls".
    */
   public static final OperationName OPERATION_NAME;
   private final InitializeUrlsQuery.Variables variables;
   /**
    * A null projectId fails at once with the message "projectId == null", so every query holds a
    * non-null variable.
    */
   public InitializeUrlsQuery(String projectId) {
      Utils.checkNotNull(projectId, "projectId == null");
      this.variables = new InitializeUrlsQuery.Variables(projectId);
   }
   public static InitializeUrlsQuery.Builder builder() {
      return new InitializeUrlsQuery.Builder();
   }
   public String operationId() {
      return "94b7311e10c2761140901df2d9ee346719c8fed82085e4b888539a236384d28d";
   }
   public String queryDocument() {
      // Returns the same text as QUERY_DOCUMENT, duplicated as a literal.
      return "query InitializeUrls($projectId: String!) {\n  initializeUrls(projectId: $projectId) {\n    __typename\n    cs_term\n    cs_privacy\n    cs_refund\n  }\n}";
   }
   /**
    * Identity, because Data serves as both the raw and the wrapped result type of this Query.
    */
   public InitializeUrlsQuery.Data wrapData(InitializeUrlsQuery.Data data) {
      return data;
   }
   public InitializeUrlsQuery.Variables variables() {
      return this.variables;
   }
   public ResponseFieldMapper<InitializeUrlsQuery.Data> responseFieldMapper() {
      // Returns a fresh mapper on each call; each mapper holds its own nested
      // InitializeUrls.Mapper.
      return new InitializeUrlsQuery.Data.Mapper();
   }
   public OperationName name() {
      return OPERATION_NAME;
   }
   static {
      OPERATION_NAME = new OperationName() {
         public String name() {
            return "InitializeUrls";
         }
      };
   }
   /**
    * Setters may be called any number of times and the last value wins; the null check runs only
    * in build().
    */
   public static final class Builder {
      private String projectId;
      Builder() {
      }
      public InitializeUrlsQuery.Builder projectId(String projectId) {
         this.projectId = projectId;
         return this;
      }
      public InitializeUrlsQuery build() {
         Utils.checkNotNull(this.projectId, "projectId == null");
         return new InitializeUrlsQuery(this.projectId);
      }
   }
   public static final class Variables extends Operation.Variables {
      private final String projectId;
      /**
       * Transient, so it is left out of Java serialization; it holds exactly one entry,
       * "projectId", set in the constructor.
       */
      private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
      Variables(String projectId) {
         this.projectId = projectId;
         this.valueMap.put("projectId", projectId);
      }
      public String projectId() {
         return this.projectId;
      }
         public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or drop variables sent with the
            // request.
            return Collections.unmodifiableMap(this.valueMap);
         }
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
			public void marshal(InputFieldWriter writer) throws IOException {
               // projectId is written as a string input under the same name the query text
               // declares, $projectId.
               writer.writeString("projectId", InitializeUrlsQuery.Variables.this.projectId);
            }
         };
      }
   }
   public static class Data implements Operation.Data {
      /**
       * Holds a single object field whose argument map binds the projectId argument to the
       * projectId variable.
       */
      static final ResponseField[] $responseFields;
      final InitializeUrlsQuery.InitializeUrls initializeUrls;
      /**
       * The cache fields are volatile so other threads see the stored values; two threads may both
       * compute a value, but the result is the same because the wrapped field is final.
       */
      private volatile String $toString;
      private volatile int $hashCode;
      private volatile boolean $hashCodeMemoized;
      public Data(InitializeUrlsQuery.InitializeUrls initializeUrls) {
         this.initializeUrls = initializeUrls;
      }
      public InitializeUrlsQuery.InitializeUrls initializeUrls() {
         return this.initializeUrls;
      }
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               // A null initializeUrls is written as a null object, not skipped.
               writer.writeObject(InitializeUrlsQuery.Data.$responseFields[0], InitializeUrlsQuery.Data.this.initializeUrls != null ? InitializeUrlsQuery.Data.this.initializeUrls.marshaller() : null);
            }
         };
      }
      public String toString() {
         if (this.$toString == null) {
            // With a null field this yields "Data{initializeUrls=null}".
            this.$toString = "Data{initializeUrls=" + this.initializeUrls + "}";
         }
         return this.$toString;
      }
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof InitializeUrlsQuery.Data) {
               InitializeUrlsQuery.Data that = (InitializeUrlsQuery.Data)o;
               return (this.initializeUrls == null ? that.initializeUrls == null : this.initializeUrls.equals(that.initializeUrls));
            }
            return false;
         }
      }
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            // With a null initializeUrls the hash is 1000003 ^ 0 = 1000003.
            this.$hashCode = 1000003 ^ (initializeUrls == null ? 0 : this.initializeUrls.hashCode());
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }
      static {
         // The field is declared optional (true), which is why Data accepts and handles a null
         // initializeUrls throughout.
         $responseFields = new ResponseField[]{ResponseField.forObject("initializeUrls", "initializeUrls", new UnmodifiableMapBuilder(1).put("projectId", new UnmodifiableMapBuilder(2).put("kind", "Variable").put("variableName", "projectId").build()).build(), true, Collections.emptyList())};
      }
      public static final class Mapper implements ResponseFieldMapper<InitializeUrlsQuery.Data> {
         /**
          * Created once per Data.Mapper and reused for every map call.
          */
         final InitializeUrlsQuery.InitializeUrls.Mapper initializeUrlsFieldMapper = new InitializeUrlsQuery.InitializeUrls.Mapper();
         public InitializeUrlsQuery.Data map(ResponseReader reader) {
            // The nested reader is applied to the initializeUrls object; the result goes to Data
            // unchanged, so it may be null for this optional field.
            final InitializeUrlsQuery.InitializeUrls initializeUrls  = reader.readObject(InitializeUrlsQuery.Data.$responseFields[0], new ResponseReader.ObjectReader<InitializeUrlsQuery.InitializeUrls>() {
               public InitializeUrlsQuery.InitializeUrls read(ResponseReader reader) {
                  return InitializeUrlsQuery.Data.Mapper.this.initializeUrlsFieldMapper.map(reader);
               }
            });
            return new InitializeUrlsQuery.Data(initializeUrls);
         }
      }
   }
   public static class InitializeUrls {
      static final ResponseField[] $responseFields;
      final String __typename;
      final String cs_term;
      final String cs_privacy;
      final String cs_refund;
      private volatile String $toString;
      private volatile int $hashCode;
      private volatile boolean $hashCodeMemoized;
      public InitializeUrls(String __typename, String cs_term, String cs_privacy, String cs_refund) {
         // Only __typename is required; a null here fails construction, while the three cs_ fields
         // may be null.
         this.__typename = Utils.checkNotNull(__typename, "__typename == null");
         this.cs_term = cs_term;
         this.cs_privacy = cs_privacy;
         this.cs_refund = cs_refund;
      }
      public String __typename() {
         return this.__typename;
      }
      public String cs_term() {
         return this.cs_term;
      }
      public String cs_privacy() {
         return this.cs_privacy;
      }
      public String cs_refund() {
         return this.cs_refund;
      }
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
               // Writes follow the $responseFields indices 0 to 3, the same order the Mapper
               // reads.
               writer.writeString(InitializeUrlsQuery.InitializeUrls.$responseFields[0], InitializeUrlsQuery.InitializeUrls.this.__typename);
               writer.writeString(InitializeUrlsQuery.InitializeUrls.$responseFields[1], InitializeUrlsQuery.InitializeUrls.this.cs_term);
               writer.writeString(InitializeUrlsQuery.InitializeUrls.$responseFields[2], InitializeUrlsQuery.InitializeUrls.this.cs_privacy);
               writer.writeString(InitializeUrlsQuery.InitializeUrls.$responseFields[3], InitializeUrlsQuery.InitializeUrls.this.cs_refund);
            }
         };
      }
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "InitializeUrls{__typename=" + this.__typename + ", cs_term=" + this.cs_term + ", cs_privacy=" + this.cs_privacy + ", cs_refund=" + this.cs_refund + "}";
         }
         return this.$toString;
      }
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof InitializeUrlsQuery.InitializeUrls) {
               InitializeUrlsQuery.InitializeUrls that = (InitializeUrlsQuery.InitializeUrls)o;
               // __typename is compared without a null check because the constructor guarantees it
               // is non-null; the other fields count as equal when both are null.
               return this.__typename.equals(that.__typename) && (this.cs_term == null ? that.cs_term == null : this.cs_term.equals(that.cs_term)) && (this.cs_privacy == null ? that.cs_privacy == null : this.cs_privacy.equals(that.cs_privacy)) && (this.cs_refund == null ? that.cs_refund == null : this.cs_refund.equals(that.cs_refund));
            }
            return false;
         }
      }
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            // Each step multiplies by 1000003 and then XORs the next field's hash, with null
            // counting as 0. Starting from 1, the first step gives 1000003 ^
            // __typename.hashCode(). The int arithmetic is allowed to wrap on overflow.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.cs_term == null ? 0 : this.cs_term.hashCode());
            h *= 1000003;
            h ^= (this.cs_privacy == null ? 0 : this.cs_privacy.hashCode());
            h *= 1000003;
            h ^= (this.cs_refund == null ? 0 : this.cs_refund.hashCode());
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
         }
         return this.$hashCode;
      }
      public static final class Mapper implements ResponseFieldMapper<InitializeUrlsQuery.InitializeUrls> {
         public InitializeUrlsQuery.InitializeUrls map(ResponseReader reader) {
            // Arguments are read by index in constructor order; a missing __typename makes the
            // constructor throw rather than build a partial object.
            return new InitializeUrlsQuery.InitializeUrls(reader.readString(InitializeUrlsQuery.InitializeUrls.$responseFields[0]), reader.readString(InitializeUrlsQuery.InitializeUrls.$responseFields[1]), reader.readString(InitializeUrlsQuery.InitializeUrls.$responseFields[2]), reader.readString(InitializeUrlsQuery.InitializeUrls.$responseFields[3]));
         }
      }
      static {
         // Only __typename is marked non-optional (false); the three cs_ strings are optional and
         // have no arguments.
         $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("cs_term", "cs_term", null, true, Collections.emptyList()), ResponseField.forString("cs_privacy", "cs_privacy", null, true, Collections.emptyList()), ResponseField.forString("cs_refund", "cs_refund", null, true, Collections.emptyList())};
      }
   }
}
