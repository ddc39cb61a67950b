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
import java.util.Map;

public final class SignInMutation implements Mutation<SignInMutation.Data, SignInMutation.Data, SignInMutation.Variables> {
  public static final String OPERATION_ID = "9e5575f3ccbc09d3bba445e3069d1a6c1053e811aafa159a13768578532b9cb8";

  public static final String QUERY_DOCUMENT = "mutation signIn($projectId: String, $memberId: ID!, $storeId: String!) {\n"
      + "  signIn(input: {projectId: $projectId, memberId: $memberId, storeId: $storeId}) {\n"
      + "    __typename\n"
      + "    token\n"
      + "    member {\n"
      + "      __typename\n"
      + "      push\n"
      + "      night\n"
      + "      ad\n"
      + "    }\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_DEFINITION = QUERY_DOCUMENT;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "signIn";
    }
  };

  private final SignInMutation.Variables variables;

  public SignInMutation(Input<String> projectId, String memberId,
      String storeId) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(memberId, "memberId == null");
    Utils.checkNotNull(storeId, "storeId == null");
    variables = new SignInMutation.Variables(projectId, memberId, storeId);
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
  public SignInMutation.Data wrapData(SignInMutation.Data data) {
    return data;
  }

  @Override
  public SignInMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<SignInMutation.Data> responseFieldMapper() {
    return new SignInMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private Input<String> projectId = Input.absent();

    private String memberId;

    private String storeId;

    Builder() {
    }

    public Builder projectId(String projectId) {
      this.projectId = Input.fromNullable(projectId);
      return this;
    }

    public Builder memberId(String memberId) {
      this.memberId = memberId;
      return this;
    }

    public Builder storeId(String storeId) {
      this.storeId = storeId;
      return this;
    }

    public Builder projectIdInput(Input<String> projectId) {
      this.projectId = Utils.checkNotNull(projectId, "projectId == null");
      return this;
    }

    public SignInMutation build() {
      Utils.checkNotNull(memberId, "memberId == null");
      Utils.checkNotNull(storeId, "storeId == null");
      return new SignInMutation(projectId, memberId, storeId);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> projectId;

    private final String memberId;

    private final String storeId;

    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> projectId, String memberId, String storeId) {
      this.projectId = projectId;
      this.memberId = memberId;
      this.storeId = storeId;
      if (projectId.defined) {
        this.valueMap.put("projectId", projectId.value);
      }
      this.valueMap.put("memberId", memberId);
      this.valueMap.put("storeId", storeId);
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

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (projectId.defined) {
            writer.writeString("projectId", projectId.value);
          }
          writer.writeCustom("memberId", CustomType.ID, memberId);
          writer.writeString("storeId", storeId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("signIn", "signIn", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(3)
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
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final SignIn signIn;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(SignIn signIn) {
      this.signIn = signIn;
    }

    public SignIn signIn() {
      return this.signIn;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], signIn != null ? signIn.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "signIn=" + signIn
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
        return ((this.signIn == null) ? (that.signIn == null) : this.signIn.equals(that.signIn));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (signIn == null) ? 0 : signIn.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final SignInMutation.SignIn.Mapper signInFieldMapper = new SignInMutation.SignIn.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final SignIn signIn = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SignIn>() {
          @Override
          public SignIn read(ResponseReader reader) {
            return signInFieldMapper.map(reader);
          }
        });
        return new Data(signIn);
      }
    }
  }

  public static class SignIn {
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

    public SignIn(String __typename, String token, Member member) {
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
        $toString = "SignIn{"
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
      if (o instanceof SignIn) {
        SignIn that = (SignIn) o;
        return ((this.__typename.equals(that.__typename)))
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
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (token == null) ? 0 : token.hashCode();
        h *= 1000003;
        h ^= (member == null) ? 0 : member.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SignIn> {
      final Member.Mapper memberFieldMapper = new Member.Mapper();

      @Override
      public SignIn map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String token = reader.readString($responseFields[1]);
        final Member member = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Member>() {
          @Override
          public Member read(ResponseReader reader) {
            return memberFieldMapper.map(reader);
          }
        });
        return new SignIn(__typename, token, member);
      }
    }
  }

  public static class Member {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("push", "push", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("night", "night", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("ad", "ad", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Boolean push;

    final Boolean night;

    final Boolean ad;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Member(String __typename, Boolean push, Boolean night, Boolean ad) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.push = push;
      this.night = night;
      this.ad = ad;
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

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeBoolean($responseFields[1], push);
          writer.writeBoolean($responseFields[2], night);
          writer.writeBoolean($responseFields[3], ad);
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
          + "ad=" + ad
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
        return ((this.__typename.equals(that.__typename)))
         && ((this.push == null) ? (that.push == null) : this.push.equals(that.push))
         && ((this.night == null) ? (that.night == null) : this.night.equals(that.night))
         && ((this.ad == null) ? (that.ad == null) : this.ad.equals(that.ad));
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
        h ^= (push == null) ? 0 : push.hashCode();
        h *= 1000003;
        h ^= (night == null) ? 0 : night.hashCode();
        h *= 1000003;
        h ^= (ad == null) ? 0 : ad.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Member> {
      @Override
      public Member map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Boolean push = reader.readBoolean($responseFields[1]);
        final Boolean night = reader.readBoolean($responseFields[2]);
        final Boolean ad = reader.readBoolean($responseFields[3]);
        return new Member(__typename, push, night, ad);
      }
    }
  }
}
