/*
 * Defines the signInV2 GraphQL mutation for the Apollo client. A caller builds it through Builder
 * or the constructor, which both validate the inputs and create one Variables object. The Apollo
 * runtime then reads the query text and id, and calls variables().marshaller() to write the
 * request. It turns the response into an immutable tree, Data to SignInV2 to Member to Gdpr, using
 * responseFieldMapper(); each level's Mapper hands the nested object to the next level's Mapper.
 * Each response class reads and writes its fields through one static $responseFields array, and
 * caches its toString and hashCode.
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
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import io.lorrerel.common.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SignInV2Mutation implements Mutation<SignInV2Mutation.Data, SignInV2Mutation.Data, SignInV2Mutation.Variables> {
  /**
   * Opaque identifier returned as-is by operationId(); nothing in this class computes or checks it
   * against QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "f3a10e0ddd856585e914dd26a0771a694101e89bfd6f5d91c85649d81c9ed238";

  /**
   * Sent as the operation text. In the GraphQL declarations, memberId, storeId and password are
   * non-null (!), while projectId and username are nullable, which is why only those two are
   * Input<String> in Java. The selected fields must stay in step with the $responseFields arrays
   * of Data, SignInV2, Member and Gdpr below.
   */
  public static final String QUERY_DOCUMENT = "mutation signInV2($projectId: String, $memberId: ID!, $storeId: String!, $username: String, $password: String!) {\n"
      + "  signInV2(input: {projectId: $projectId, memberId: $memberId, storeId: $storeId, username: $username, password: $password}) {\n"
      + "    __typename\n"
      + "    token\n"
      + "    member {\n"
      + "      __typename\n"
      + "      push\n"
      + "      night\n"
      + "      ad\n"
      + "      gdpr {\n"
      + "        __typename\n"
      + "        checked_story_category_ids\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Same text as QUERY_DOCUMENT, exposed under the second name that the generated API uses.
   */
  public static final String OPERATION_DEFINITION = QUERY_DOCUMENT;

  /**
   * Operation name the runtime reports; it matches the mutation name inside QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "signInV2";
    }
  };

  /**
   * Built once in the constructor and returned by variables() on every call, so the inputs are
   * fixed for the life of the mutation.
   */
  private final SignInV2Mutation.Variables variables;

  /**
   * The optional inputs come as Input wrappers. The wrappers themselves must be non-null, but they
   * may be Input.absent() or hold a null value. All five checks throw NullPointerException before
   * any Variables object exists.
   */
  public SignInV2Mutation(Input<String> projectId, String memberId,
      String storeId, Input<String> username, String password) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(memberId, "memberId == null");
    Utils.checkNotNull(storeId, "storeId == null");
    Utils.checkNotNull(username, "username == null");
    Utils.checkNotNull(password, "password == null");
    variables = new SignInV2Mutation.Variables(projectId, memberId, storeId, username, password);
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
   * Identity mapping, because this operation uses Data both as the raw parsed type and as the
   * wrapped result type.
   */
  @Override
  public SignInV2Mutation.Data wrapData(SignInV2Mutation.Data data) {
    return data;
  }

  @Override
  public SignInV2Mutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The two optional inputs start as Input.absent(), so they are left out of the request unless
   * set. The three required inputs start as null and are only checked in build(), so setters can
   * be called in any order.
   */
  public static final class Builder {
    private Input<String> projectId = Input.absent();

    private String memberId;

    private String storeId;

    private Input<String> username = Input.absent();

    private String password;

    Builder() {
    }

    /**
     * Input.fromNullable marks the value as defined even when it is null. So projectId(null) sends
     * an explicit null, while never calling it leaves the key out.
     */
    public Builder projectId(String projectId) {
      this.projectId = Input.fromNullable(projectId);
      return this;
    }

    /**
     * Accepts a ready-made wrapper, for example Input.absent() to clear an earlier projectId(...)
     * call. A null wrapper is rejected at once.
     */
    public Builder projectIdInput(Input<String> projectId) {
      this.projectId = Utils.checkNotNull(projectId, "projectId == null");
      return this;
    }

    /**
     * No check here; a missing or null memberId is only caught in build().
     */
    public Builder memberId(String memberId) {
      this.memberId = memberId;
      return this;
    }

    public Builder storeId(String storeId) {
      this.storeId = storeId;
      return this;
    }

    /**
     * Same defined-null behaviour as projectId(String): username(null) sends null instead of
     * leaving the key out.
     */
    public Builder username(String username) {
      this.username = Input.fromNullable(username);
      return this;
    }

    public Builder usernameInput(Input<String> username) {
      this.username = Utils.checkNotNull(username, "username == null");
      return this;
    }

    public Builder password(String password) {
      this.password = password;
      return this;
    }

    /**
     * Throws NullPointerException if memberId, storeId or password was never set or was set to
     * null. The optional inputs need no check because their fields can only hold non-null
     * wrappers.
     */
    public SignInV2Mutation build() {
      Utils.checkNotNull(memberId, "memberId == null");
      Utils.checkNotNull(storeId, "storeId == null");
      Utils.checkNotNull(password, "password == null");
      return new SignInV2Mutation(projectId, memberId, storeId, username, password);
    }
  }

  /**
   * Holds the five inputs and exposes them two ways: as a key-value map and as a marshaller that
   * writes the request variables. Both apply the same rule for leaving out absent inputs.
   */
  public static final class Variables extends Operation.Variables {
    private final Input<String> projectId;

    private final String memberId;

    private final String storeId;

    private final Input<String> username;

    private final String password;

    /**
     * LinkedHashMap keeps insertion order, so keys come out in the order of the query's variable
     * declarations. Transient keeps the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> projectId, String memberId, String storeId,
        Input<String> username, String password) {
      this.projectId = projectId;
      this.memberId = memberId;
      this.storeId = storeId;
      this.username = username;
      this.password = password;
      // An absent Input adds no key, while a defined Input holding null adds the key with a null
      // value. Example: projectId absent and username set to "a" gives keys memberId, storeId,
      // username, password, in that order.
      if (projectId.defined) {
        valueMap.put("projectId", projectId.value);
      }
      valueMap.put("memberId", memberId);
      valueMap.put("storeId", storeId);
      if (username.defined) {
        valueMap.put("username", username.value);
      }
      valueMap.put("password", password);
    }

    public Input<String> projectId() {
      return projectId;
    }

    public String memberId() {
      return memberId;
    }

    public String storeId() {
      return storeId;
    }

    public Input<String> username() {
      return username;
    }

    public String password() {
      return password;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view, so callers cannot add or remove variables after construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order as valueMap, again skipping undefined optional
      // inputs.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (projectId.defined) {
            writer.writeString("projectId", projectId.value);
          }
          // memberId goes through the custom ID scalar to match the $memberId: ID! declaration;
          // the other inputs are plain strings.
          writer.writeCustom("memberId", CustomType.ID, memberId);
          writer.writeString("storeId", storeId);
          if (username.defined) {
            writer.writeString("username", username.value);
          }
          writer.writeString("password", password);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One root field. Its arguments map rebuilds the query's input object, with each of the five
     * entries pointing to the variable of the same name. The true flag marks signInV2 as optional,
     * so a null result is allowed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("signInV2", "signInV2", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(5)
          .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "projectId")
          .build())
          .put("memberId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "memberId")
          .build())
          .put("storeId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "storeId")
          .build())
          .put("username", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "username")
          .build())
          .put("password", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "password")
          .build())
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SignInV2 signInV2;

    /**
     * Cached on first toString() call. Volatile makes the cached value visible to other threads; a
     * race at worst builds the same string twice, because the fields are final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a valid hash result and cannot serve as the "not yet
     * computed" marker.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(SignInV2 signInV2) {
      this.signInV2 = signInV2;
    }

    public SignInV2 signInV2() {
      return this.signInV2;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null signInV2 is written as a null object and no child marshaller is asked for.
          writer.writeObject($responseFields[0], signInV2 != null ? signInV2.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "signInV2=" + signInV2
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
        // Null-aware comparison: two Data objects that both have a null signInV2 are equal.
        return ((this.signInV2 == null) ? (that.signInV2 == null) : this.signInV2.equals(that.signInV2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and, for each field, multiplies by 1000003 then XORs in the field's hash.
      // Example: with signInV2 null, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (signInV2 == null) ? 0 : signInV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every signInV2 object this mapper reads.
       */
      final SignInV2.Mapper signInV2FieldMapper = new SignInV2.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested ObjectReader is given a reader scoped to the signInV2 object and passes it on
        // to the child mapper.
        final SignInV2 signInV2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SignInV2>() {
          @Override
          public SignInV2 read(ResponseReader reader) {
            return signInV2FieldMapper.map(reader);
          }
        });
        return new Data(signInV2);
      }
    }
  }

  /**
   * Sign-in result object. __typename is required, while token and member may be null, as the
   * false and true flags in $responseFields show.
   */
  public static class SignInV2 {
    /**
     * Index 0 to 2 is shared by marshaller() and Mapper.map(). Reordering or inserting a field
     * means updating both, or values will be read or written under the wrong field.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("token", "token", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("member", "member", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String token;

    final Member member;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SignInV2(String __typename, String token, Member member) {
      // A response object without __typename fails here with NullPointerException, so mapping
      // stops instead of giving a half-filled result.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.token = token;
      this.member = member;
    }

    public String __typename() {
      return this.__typename;
    }

    public String token() {
      return this.token;
    }

    public Member member() {
      return this.member;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], token);
          writer.writeObject($responseFields[2], member != null ? member.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SignInV2{"
          + "__typename=" + __typename + ", "
          + "token=" + token + ", "
          + "member=" + member
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SignInV2) {
        SignInV2 that = (SignInV2) o;
        return this.__typename.equals(that.__typename)
         && ((this.token == null) ? (that.token == null) : this.token.equals(that.token))
         && ((this.member == null) ? (that.member == null) : this.member.equals(that.member));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // __typename is never null after construction, so unlike token and member it needs no null
        // guard.
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        h ^= (member == null) ? 0 : member.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SignInV2> {
      final Member.Mapper memberFieldMapper = new Member.Mapper();

      @Override
      public SignInV2 map(ResponseReader reader) {
        // Fields are read by their $responseFields entry, in the order the array lists them.
        final String __typename = reader.readString($responseFields[0]);
        final String token = reader.readString($responseFields[1]);
        final Member member = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Member>() {
          @Override
          public Member read(ResponseReader reader) {
            return memberFieldMapper.map(reader);
          }
        });
        return new SignInV2(__typename, token, member);
      }
    }
  }

  /**
   * Member settings from the response. push, night and ad are boxed Booleans, so a missing value
   * stays null and is kept apart from false.
   */
  public static class Member {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("push", "push", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("night", "night", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("ad", "ad", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("gdpr", "gdpr", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean push;

    final Boolean night;

    final Boolean ad;

    final Gdpr gdpr;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Member(String __typename, Boolean push, Boolean night, Boolean ad,
        Gdpr gdpr) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.push = push;
      this.night = night;
      this.ad = ad;
      this.gdpr = gdpr;
    }

    public String __typename() {
      return this.__typename;
    }

    public Boolean push() {
      return this.push;
    }

    public Boolean night() {
      return this.night;
    }

    public Boolean ad() {
      return this.ad;
    }

    public Gdpr gdpr() {
      return this.gdpr;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null Boolean is passed through to the writer unchanged instead of being turned into
          // false.
          writer.writeBoolean($responseFields[1], push);
          writer.writeBoolean($responseFields[2], night);
          writer.writeBoolean($responseFields[3], ad);
          writer.writeObject($responseFields[4], gdpr != null ? gdpr.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Member{"
          + "__typename=" + __typename + ", "
          + "push=" + push + ", "
          + "night=" + night + ", "
          + "ad=" + ad + ", "
          + "gdpr=" + gdpr
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Member) {
        Member that = (Member) o;
        // Same null-aware pattern as SignInV2.equals, applied to every nullable field; __typename
        // is compared directly because the constructor guarantees it is set.
        return this.__typename.equals(that.__typename)
         && ((this.push == null) ? (that.push == null) : this.push.equals(that.push))
         && ((this.night == null) ? (that.night == null) : this.night.equals(that.night))
         && ((this.ad == null) ? (that.ad == null) : this.ad.equals(that.ad))
         && ((this.gdpr == null) ? (that.gdpr == null) : this.gdpr.equals(that.gdpr));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Same multiply-and-XOR chain as SignInV2, over five fields in declaration order. Changing
        // the field order changes the resulting hash.
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (push == null) ? 0 : push.hashCode();
        h *= 1000003;
        h ^= (night == null) ? 0 : night.hashCode();
        h *= 1000003;
        h ^= (ad == null) ? 0 : ad.hashCode();
        h *= 1000003;
        h ^= (gdpr == null) ? 0 : gdpr.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Member> {
      /**
       * Reused for every gdpr object this Member mapper reads, the same way SignInV2.Mapper reuses
       * its member mapper.
       */
      final Gdpr.Mapper gdprFieldMapper = new Gdpr.Mapper();

      @Override
      public Member map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean push = reader.readBoolean($responseFields[1]);
        final Boolean night = reader.readBoolean($responseFields[2]);
        final Boolean ad = reader.readBoolean($responseFields[3]);
        final Gdpr gdpr = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Gdpr>() {
          @Override
          public Gdpr read(ResponseReader reader) {
            return gdprFieldMapper.map(reader);
          }
        });
        return new Member(__typename, push, night, ad, gdpr);
      }
    }
  }

  /**
   * Holds the gdpr selection: a required __typename and an optional list of string ids.
   */
  public static class Gdpr {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("checked_story_category_ids", "checked_story_category_ids", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<String> checked_story_category_ids;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Gdpr(String __typename, List<String> checked_story_category_ids) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // The list is stored by reference as received, with no copy or wrapping.
      this.checked_story_category_ids = checked_story_category_ids;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<String> checked_story_category_ids() {
      return this.checked_story_category_ids;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The list writer casts each element to String, matching the String items produced by
          // Mapper.map below.
          writer.writeList($responseFields[1], checked_story_category_ids, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeString((String) value);
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Gdpr{"
          + "__typename=" + __typename + ", "
          + "checked_story_category_ids=" + checked_story_category_ids
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Gdpr) {
        Gdpr that = (Gdpr) o;
        return this.__typename.equals(that.__typename)
         && ((this.checked_story_category_ids == null) ? (that.checked_story_category_ids == null) : this.checked_story_category_ids.equals(that.checked_story_category_ids));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        // Delegates to List.hashCode, so the result depends on element order as well as content; a
        // null list adds 0.
        h ^= (checked_story_category_ids == null) ? 0 : checked_story_category_ids.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Gdpr> {
      @Override
      public Gdpr map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this reader once per element and collects the results; each element is
        // read as a plain string.
        final List<String> checked_story_category_ids = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        return new Gdpr(__typename, checked_story_category_ids);
      }
    }
  }
}
