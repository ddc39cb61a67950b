/*
 * Describes the UserData GraphQL query, which takes no arguments and asks for the current member's
 * userdata string. The query object carries only constant text, a name and
 * Operation.EMPTY_VARIABLES, so every instance is interchangeable and Builder only calls the
 * constructor. Data.Mapper decodes a reply by delegating the member object to Member.Mapper. The
 * resulting Data and Member are immutable, cache their toString and hashCode, and can be written
 * back through their marshallers.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseFieldMapper;

import java.util.Collections;

public final class UserDataQuery implements Query<UserDataQuery.Data, UserDataQuery.Data, Operation.Variables> {
  public static final String OPERATION_DEFINITION = "query UserData {\n" +
          "  member {\n" +
          "    __typename\n" +
          "    userdata\n" +
          "  }\n" +
          "}";

  public static final String QUERY_DOCUMENT = UserDataQuery.OPERATION_DEFINITION;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UserData";
    }
  };

  public static final String OPERATION_ID = "368960fd75f03be2575f5d91e8be9a823c2f878d2ca3a1323562c91ba75ea1f4";

  /**
   * The query declares no variables, so the shared empty set is used and no argument values
   * accompany the document.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UserDataQuery.Data> responseFieldMapper() {
    return new UserDataQuery.Data.Mapper();
  }

  @Override
  public UserDataQuery.Data wrapData(UserDataQuery.Data data) {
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
   * Has nothing to configure; build() returns a fresh query carrying the fixed document.
   */
  public static final class Builder {
    Builder() {
    }

    public UserDataQuery build() {
      return new UserDataQuery();
    }
  }

  /**
   * Root of the reply. member may be null, as the true nullable flag on its field marks, and the
   * methods below handle that case.
   */
  public static class Data implements Operation.Data {
    static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
            com.apollographql.apollo.api.ResponseField.forObject("member", "member", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final UserDataQuery.Member member;

    /**
     * Caches for toString and hashCode, filled on first use. All the fields they read are final,
     * so racing threads store the same value.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(UserDataQuery.Member member) {
      this.member = member;
    }

    public UserDataQuery.Member member() {
      return this.member;
    }

    public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
          // A null member is passed to the writer as null instead of calling marshaller() on it.
          writer.writeObject($responseFields[0], member != null ? member.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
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
      if (o instanceof UserDataQuery.Data) {
        UserDataQuery.Data that = (UserDataQuery.Data) o;
        return ((this.member == null) ? (that.member == null) : this.member.equals(that.member));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not a zero check, marks the cache as filled, since 0 is a possible hash. With
      // member null the value is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (member == null) ? 0 : member.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.ResponseFieldMapper<UserDataQuery.Data> {
      /**
       * Created once per Data.Mapper and reused for each reply it decodes.
       */
      final UserDataQuery.Member.Mapper memberFieldMapper = new UserDataQuery.Member.Mapper();

      @Override
      public UserDataQuery.Data map(com.apollographql.apollo.api.ResponseReader reader) {
        // Delegates the nested member object to Member.Mapper with the reader positioned on the
        // member field.
        final UserDataQuery.Member member = reader.readObject($responseFields[0], new com.apollographql.apollo.api.ResponseReader.ObjectReader<UserDataQuery.Member>() {
          @Override
          public UserDataQuery.Member read(com.apollographql.apollo.api.ResponseReader reader) {
            return memberFieldMapper.map(reader);
          }
        });
        return new UserDataQuery.Data(member);
      }
    }
  }

  /**
   * __typename is required while userdata may be null, matching the false and true nullable flags
   * in $responseFields.
   */
  public static class Member {
    static final com.apollographql.apollo.api.ResponseField[] $responseFields = {
            com.apollographql.apollo.api.ResponseField.forString("__typename", "__typename", null, false, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList()),
            com.apollographql.apollo.api.ResponseField.forString("userdata", "userdata", null, true, Collections.<com.apollographql.apollo.api.ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String userdata;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Member(String __typename, String userdata) {
      // Rejects a reply without __typename by throwing a NullPointerException with this message.
      this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
      this.userdata = userdata;
    }

    public String __typename() {
      return this.__typename;
    }

    public String userdata() {
      return this.userdata;
    }

    public com.apollographql.apollo.api.ResponseFieldMarshaller marshaller() {
      return new com.apollographql.apollo.api.ResponseFieldMarshaller() {
        @Override
        public void marshal(com.apollographql.apollo.api.ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], userdata);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Member{"
                + "__typename=" + __typename + ", "
                + "userdata=" + userdata
                + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserDataQuery.Member) {
        UserDataQuery.Member that = (UserDataQuery.Member) o;
        // Only userdata needs the null-aware comparison, since __typename was checked non-null on
        // construction.
        return this.__typename.equals(that.__typename)
                && ((this.userdata == null) ? (that.userdata == null) : this.userdata.equals(that.userdata));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field multiplies the running value by 1000003 before XOR-ing its hash, so the order
        // of the two fields matters; a null userdata contributes 0.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (userdata == null) ? 0 : userdata.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements com.apollographql.apollo.api.ResponseFieldMapper<UserDataQuery.Member> {
      @Override
      public UserDataQuery.Member map(com.apollographql.apollo.api.ResponseReader reader) {
        // Reads in $responseFields order and passes a null userdata through to the constructor
        // unchanged.
        final String __typename = reader.readString($responseFields[0]);
        final String userdata = reader.readString($responseFields[1]);
        return new UserDataQuery.Member(__typename, userdata);
      }
    }
  }
}
