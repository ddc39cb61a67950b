/*
 * Sends the setMember GraphQL mutation with up to thirteen member settings, and turns the reply
 * into nested value objects: Data, SetMember, Member and Agree. Callers fill a Builder and call
 * build(). The constructor wraps the inputs in Variables, which records only the defined ones in
 * valueMap and writes the same ones, in the same order, through its marshaller. On reply,
 * Data.Mapper reads the setMember object and hands each nested object to the next mapper down the
 * chain, ending with Agree.Mapper. Each value class keeps a $responseFields array, and its mapper
 * and marshaller both address fields by position in that array. Each value class builds its
 * toString and hashCode results on first use and then reuses them.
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
import io.lorrerel.common.type.GDPRInput;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SetMemberMutation implements Mutation<SetMemberMutation.Data, SetMemberMutation.Data, SetMemberMutation.Variables> {
  /**
   * GraphQL text of the mutation. None of the thirteen variables carries a non-null marker, so
   * each may be omitted or sent as null. They are gathered into one input object. The selection
   * set must match the ResponseField arrays of Data, SetMember, Member and Agree: a field added
   * here needs an array entry, a mapper read and a marshaller write, or it is never parsed. Each
   * $name must also match the keys used in valueMap and in the marshaller.
   */
  public static final String OPERATION_DEFINITION = "mutation setMember($projectId: String, $adid: String, $device: String, $network: String, $version: String, $model: String, $token: String, $push: Boolean, $night: Boolean, $ad: Boolean, $agree_termsofuse: Boolean, $agree_privacypolicy: Boolean, $gdpr: GDPRInput) {\n"
      + "  setMember(input: {projectId: $projectId, adid: $adid, device: $device, network: $network, version: $version, model: $model, token: $token, push: $push, night: $night, ad: $ad, agree_termsofuse: $agree_termsofuse, agree_privacypolicy: $agree_privacypolicy, gdpr: $gdpr}) {\n"
      + "    __typename\n"
      + "    member {\n"
      + "      __typename\n"
      + "      id\n"
      + "      push\n"
      + "      night\n"
      + "      ad\n"
      + "      agree {\n"
      + "        __typename\n"
      + "        termsofuse\n"
      + "        privacypolicy\n"
      + "        termsofuseAt\n"
      + "        privacypolicyAt\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * The same literal is returned by operationId(), so both copies must change together.
   */
  public static final String OPERATION_ID = "34809bd306c495367e9a018bb9694cc6dcb2303208c79322b61d733d3078e0d1";

  /**
   * Alias of the full definition; queryDocument() hands this text out unchanged.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Operation name reported by name(); it equals the name written after the mutation keyword in
   * OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "setMember";
    }
  };

  /**
   * Built once in the constructor and returned as the same instance by every variables() call.
   */
  private final SetMemberMutation.Variables variables;

  /**
   * Each argument must be a non-null Input. An absent Input leaves that variable out of the
   * request, while a defined Input holding null sends an explicit null. The Builder passes absent
   * Inputs for any setting that was never set.
   */
  public SetMemberMutation(@Nullable Input<String> projectId, @Nullable Input<String> adid,
      @Nullable Input<String> device, @Nullable Input<String> network,
      @Nullable Input<String> version, @Nullable Input<String> model, @Nullable Input<String> token,
      @Nullable Input<Boolean> push, @Nullable Input<Boolean> night, @Nullable Input<Boolean> ad,
      @Nullable Input<Boolean> agree_termsofuse, @Nullable Input<Boolean> agree_privacypolicy,
      @Nullable Input<GDPRInput> gdpr) {
    // These checks must run before Variables is built, because its constructor reads .defined on
    // every argument and would otherwise fail on the first null.
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(adid, "adid == null");
    Utils.checkNotNull(device, "device == null");
    Utils.checkNotNull(network, "network == null");
    Utils.checkNotNull(version, "version == null");
    Utils.checkNotNull(model, "model == null");
    Utils.checkNotNull(token, "token == null");
    Utils.checkNotNull(push, "push == null");
    Utils.checkNotNull(night, "night == null");
    Utils.checkNotNull(ad, "ad == null");
    Utils.checkNotNull(agree_termsofuse, "agree_termsofuse == null");
    Utils.checkNotNull(agree_privacypolicy, "agree_privacypolicy == null");
    Utils.checkNotNull(gdpr, "gdpr == null");
    variables = new SetMemberMutation.Variables(projectId, adid, device, network, version, model, token, push, night, ad, agree_termsofuse, agree_privacypolicy, gdpr);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public String operationId() {
    return "34809bd306c495367e9a018bb9694cc6dcb2303208c79322b61d733d3078e0d1";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data is both the raw and the wrapped result type, so no conversion is needed.
   */
  @Override
  public SetMemberMutation.Data wrapData(SetMemberMutation.Data data) {
    return data;
  }

  @Override
  public SetMemberMutation.Variables variables() {
    return variables;
  }

  /**
   * Returns a fresh mapper each time; it creates the nested SetMember, Member and Agree mappers it
   * delegates to.
   */
  @Override
  public ResponseFieldMapper<SetMemberMutation.Data> responseFieldMapper() {
    return new SetMemberMutation.Data.Mapper();
  }

  /**
   * Entry point for callers; a Builder with nothing set produces a request with no variables at
   * all.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects settings one by one; each setting has a plain-value setter and an ...Input setter
   * that takes a ready-made Input.
   */
  public static final class Builder {
    /**
     * Every field starts absent, so a setting that is never touched is skipped both in valueMap
     * and by the marshaller.
     */
    private @Nullable Input<String> projectId = Input.absent();

    private @Nullable Input<String> adid = Input.absent();

    private @Nullable Input<String> device = Input.absent();

    private @Nullable Input<String> network = Input.absent();

    private @Nullable Input<String> version = Input.absent();

    private @Nullable Input<String> model = Input.absent();

    private @Nullable Input<String> token = Input.absent();

    private @Nullable Input<Boolean> push = Input.absent();

    private @Nullable Input<Boolean> night = Input.absent();

    private @Nullable Input<Boolean> ad = Input.absent();

    private @Nullable Input<Boolean> agree_termsofuse = Input.absent();

    private @Nullable Input<Boolean> agree_privacypolicy = Input.absent();

    private @Nullable Input<GDPRInput> gdpr = Input.absent();

    Builder() {
    }

    /**
     * Wraps the value with Input.fromNullable, which marks it defined even when it is null. For
     * example, projectId(null) puts "projectId" into valueMap with a null value and writes an
     * explicit null, whereas never calling it omits the key.
     */
    public Builder projectId(@Nullable String projectId) {
      this.projectId = Input.fromNullable(projectId);
      return this;
    }

    /**
     * Takes a caller-built Input, for example Input.absent() to undo an earlier projectId(...). A
     * null argument is rejected with the message "projectId == null".
     */
    public Builder projectIdInput(@NotNull Input<String> projectId) {
      this.projectId = Utils.checkNotNull(projectId, "projectId == null");
      return this;
    }

    /**
     * Same contract as projectId: a null argument is still sent, as an explicit null.
     */
    public Builder adid(@Nullable String adid) {
      this.adid = Input.fromNullable(adid);
      return this;
    }

    public Builder adidInput(@NotNull Input<String> adid) {
      this.adid = Utils.checkNotNull(adid, "adid == null");
      return this;
    }

    public Builder device(@Nullable String device) {
      this.device = Input.fromNullable(device);
      return this;
    }

    public Builder deviceInput(@NotNull Input<String> device) {
      this.device = Utils.checkNotNull(device, "device == null");
      return this;
    }

    public Builder network(@Nullable String network) {
      this.network = Input.fromNullable(network);
      return this;
    }

    public Builder networkInput(@NotNull Input<String> network) {
      this.network = Utils.checkNotNull(network, "network == null");
      return this;
    }

    public Builder version(@Nullable String version) {
      this.version = Input.fromNullable(version);
      return this;
    }

    public Builder versionInput(@NotNull Input<String> version) {
      this.version = Utils.checkNotNull(version, "version == null");
      return this;
    }

    public Builder model(@Nullable String model) {
      this.model = Input.fromNullable(model);
      return this;
    }

    public Builder modelInput(@NotNull Input<String> model) {
      this.model = Utils.checkNotNull(model, "model == null");
      return this;
    }

    /**
     * A null token is sent as an explicit null, not omitted; use tokenInput(Input.absent()) to
     * leave it out.
     */
    public Builder token(@Nullable String token) {
      this.token = Input.fromNullable(token);
      return this;
    }

    public Builder tokenInput(@NotNull Input<String> token) {
      this.token = Utils.checkNotNull(token, "token == null");
      return this;
    }

    /**
     * The Boolean settings push, night, ad, agree_termsofuse and agree_privacypolicy follow the
     * same defined-versus-absent rules as the String ones.
     */
    public Builder push(@Nullable Boolean push) {
      this.push = Input.fromNullable(push);
      return this;
    }

    public Builder pushInput(@NotNull Input<Boolean> push) {
      this.push = Utils.checkNotNull(push, "push == null");
      return this;
    }

    public Builder night(@Nullable Boolean night) {
      this.night = Input.fromNullable(night);
      return this;
    }

    public Builder nightInput(@NotNull Input<Boolean> night) {
      this.night = Utils.checkNotNull(night, "night == null");
      return this;
    }

    public Builder ad(@Nullable Boolean ad) {
      this.ad = Input.fromNullable(ad);
      return this;
    }

    public Builder adInput(@NotNull Input<Boolean> ad) {
      this.ad = Utils.checkNotNull(ad, "ad == null");
      return this;
    }

    /**
     * The agreement flags are sent as the separate top-level variables agree_termsofuse and
     * agree_privacypolicy. The reply reports them back under a nested agree object instead.
     */
    public Builder agree_termsofuse(@Nullable Boolean agree_termsofuse) {
      this.agree_termsofuse = Input.fromNullable(agree_termsofuse);
      return this;
    }

    public Builder agree_termsofuseInput(@NotNull Input<Boolean> agree_termsofuse) {
      this.agree_termsofuse = Utils.checkNotNull(agree_termsofuse, "agree_termsofuse == null");
      return this;
    }

    public Builder agree_privacypolicy(@Nullable Boolean agree_privacypolicy) {
      this.agree_privacypolicy = Input.fromNullable(agree_privacypolicy);
      return this;
    }

    public Builder agree_privacypolicyInput(@NotNull Input<Boolean> agree_privacypolicy) {
      this.agree_privacypolicy = Utils.checkNotNull(agree_privacypolicy, "agree_privacypolicy == null");
      return this;
    }

    /**
     * Stores the GDPRInput object itself. It is written later through its own marshaller, not as a
     * plain scalar.
     */
    public Builder gdpr(@Nullable GDPRInput gdpr) {
      this.gdpr = Input.fromNullable(gdpr);
      return this;
    }

    /**
     * Null is rejected here; pass Input.absent() to omit gdpr from the request.
     */
    public Builder gdprInput(@NotNull Input<GDPRInput> gdpr) {
      this.gdpr = Utils.checkNotNull(gdpr, "gdpr == null");
      return this;
    }

    /**
     * Can be called more than once. Each call builds a new mutation from the Input objects
     * currently held, so later setter calls do not alter mutations already built.
     */
    public SetMemberMutation build() {
      return new SetMemberMutation(projectId, adid, device, network, version, model, token, push, night, ad, agree_termsofuse, agree_privacypolicy, gdpr);
    }
  }

  /**
   * Holds the thirteen Inputs for one request and exposes them in two forms: a name-to-value map,
   * and a marshaller that writes typed values.
   */
  public static final class Variables extends Operation.Variables {
    private final @Nullable Input<String> projectId;

    private final @Nullable Input<String> adid;

    private final @Nullable Input<String> device;

    private final @Nullable Input<String> network;

    private final @Nullable Input<String> version;

    private final @Nullable Input<String> model;

    private final @Nullable Input<String> token;

    private final @Nullable Input<Boolean> push;

    private final @Nullable Input<Boolean> night;

    private final @Nullable Input<Boolean> ad;

    private final @Nullable Input<Boolean> agree_termsofuse;

    private final @Nullable Input<Boolean> agree_privacypolicy;

    private final @Nullable Input<GDPRInput> gdpr;

    /**
     * A LinkedHashMap keeps keys in the order they are inserted below, matching the declared
     * variable order. The field is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(@Nullable Input<String> projectId, @Nullable Input<String> adid,
        @Nullable Input<String> device, @Nullable Input<String> network,
        @Nullable Input<String> version, @Nullable Input<String> model,
        @Nullable Input<String> token, @Nullable Input<Boolean> push,
        @Nullable Input<Boolean> night, @Nullable Input<Boolean> ad,
        @Nullable Input<Boolean> agree_termsofuse, @Nullable Input<Boolean> agree_privacypolicy,
        @Nullable Input<GDPRInput> gdpr) {
      this.projectId = projectId;
      this.adid = adid;
      this.device = device;
      this.network = network;
      this.version = version;
      this.model = model;
      this.token = token;
      this.push = push;
      this.night = night;
      this.ad = ad;
      this.agree_termsofuse = agree_termsofuse;
      this.agree_privacypolicy = agree_privacypolicy;
      this.gdpr = gdpr;
      // Only defined Inputs get a key. For example, a Builder given just token("abc") and
      // push(true) yields the map {token=abc, push=true}, and the other eleven variables never
      // appear.
      if (projectId.defined) {
        this.valueMap.put("projectId", projectId.value);
      }
      if (adid.defined) {
        this.valueMap.put("adid", adid.value);
      }
      if (device.defined) {
        this.valueMap.put("device", device.value);
      }
      if (network.defined) {
        this.valueMap.put("network", network.value);
      }
      if (version.defined) {
        this.valueMap.put("version", version.value);
      }
      if (model.defined) {
        this.valueMap.put("model", model.value);
      }
      if (token.defined) {
        this.valueMap.put("token", token.value);
      }
      if (push.defined) {
        this.valueMap.put("push", push.value);
      }
      if (night.defined) {
        this.valueMap.put("night", night.value);
      }
      if (ad.defined) {
        this.valueMap.put("ad", ad.value);
      }
      if (agree_termsofuse.defined) {
        this.valueMap.put("agree_termsofuse", agree_termsofuse.value);
      }
      if (agree_privacypolicy.defined) {
        this.valueMap.put("agree_privacypolicy", agree_privacypolicy.value);
      }
      if (gdpr.defined) {
        this.valueMap.put("gdpr", gdpr.value);
      }
    }

    public @Nullable Input<String> projectId() {
      return projectId;
    }

    public @Nullable Input<String> adid() {
      return adid;
    }

    public @Nullable Input<String> device() {
      return device;
    }

    public @Nullable Input<String> network() {
      return network;
    }

    public @Nullable Input<String> version() {
      return version;
    }

    public @Nullable Input<String> model() {
      return model;
    }

    public @Nullable Input<String> token() {
      return token;
    }

    public @Nullable Input<Boolean> push() {
      return push;
    }

    public @Nullable Input<Boolean> night() {
      return night;
    }

    public @Nullable Input<Boolean> ad() {
      return ad;
    }

    public @Nullable Input<Boolean> agree_termsofuse() {
      return agree_termsofuse;
    }

    public @Nullable Input<Boolean> agree_privacypolicy() {
      return agree_privacypolicy;
    }

    public @Nullable Input<GDPRInput> gdpr() {
      return gdpr;
    }

    /**
     * Callers get a read-only view: they cannot add or remove variables, but the view tracks the
     * internal map.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Applies the same defined checks, in the same order, as the valueMap filling above. The two
     * must stay in step, or the map and the written request will disagree.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Strings go through writeString and flags through writeBoolean. A defined-but-null
          // value is still written, under its key, as null.
          if (projectId.defined) {
            writer.writeString("projectId", projectId.value);
          }
          if (adid.defined) {
            writer.writeString("adid", adid.value);
          }
          if (device.defined) {
            writer.writeString("device", device.value);
          }
          if (network.defined) {
            writer.writeString("network", network.value);
          }
          if (version.defined) {
            writer.writeString("version", version.value);
          }
          if (model.defined) {
            writer.writeString("model", model.value);
          }
          if (token.defined) {
            writer.writeString("token", token.value);
          }
          if (push.defined) {
            writer.writeBoolean("push", push.value);
          }
          if (night.defined) {
            writer.writeBoolean("night", night.value);
          }
          if (ad.defined) {
            writer.writeBoolean("ad", ad.value);
          }
          if (agree_termsofuse.defined) {
            writer.writeBoolean("agree_termsofuse", agree_termsofuse.value);
          }
          if (agree_privacypolicy.defined) {
            writer.writeBoolean("agree_privacypolicy", agree_privacypolicy.value);
          }
          // gdpr is a nested input object, so it is written through its own marshaller. An
          // explicit null is written as a null object instead of calling marshaller() on null.
          if (gdpr.defined) {
            writer.writeObject("gdpr", gdpr.value != null ? gdpr.value.marshaller() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed reply. It holds the single setMember object, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * One response field. Its argument map describes the input object, with each of its thirteen
     * entries pointing by variableName to the operation variable of the same name. The true flag
     * marks setMember as optional in the reply.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("setMember", "setMember", new UnmodifiableMapBuilder<String, Object>(1)
        .put("input", new UnmodifiableMapBuilder<String, Object>(13)
          .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "projectId")
            .build())
          .put("adid", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "adid")
            .build())
          .put("device", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "device")
            .build())
          .put("network", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "network")
            .build())
          .put("version", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "version")
            .build())
          .put("model", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "model")
            .build())
          .put("token", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "token")
            .build())
          .put("push", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "push")
            .build())
          .put("night", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "night")
            .build())
          .put("ad", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "ad")
            .build())
          .put("agree_termsofuse", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "agree_termsofuse")
            .build())
          .put("agree_privacypolicy", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "agree_privacypolicy")
            .build())
          .put("gdpr", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "gdpr")
            .build())
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final @Nullable SetMember setMember;

    /**
     * The three volatile cache fields let any thread see a cached result once it is stored. Two
     * threads may still both compute it, but they get equal values because every input field is
     * final.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because zero could be a real hash value, so $hashCode == 0 cannot
     * mean "not yet computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable SetMember setMember) {
      this.setMember = setMember;
    }

    public @Nullable SetMember setMember() {
      return this.setMember;
    }

    /**
     * Writes the object back out in reply form, using the same $responseFields entry that the
     * mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null setMember is written as a null object instead of calling marshaller() on null.
          writer.writeObject($responseFields[0], setMember != null ? setMember.marshaller() : null);
        }
      };
    }

    /**
     * Built on the first call and reused afterwards; this works only because setMember is final
     * and never reassigned.
     */
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "setMember=" + setMember
          + "}";
      }
      return $toString;
    }

    /**
     * Two Data objects are equal when both setMember values are null or when they are equal to
     * each other.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.setMember == null) ? (that.setMember == null) : this.setMember.equals(that.setMember));
      }
      return false;
    }

    /**
     * Multiplies by 1000003 and then XORs in each field's hash. With setMember null: h = 1 *
     * 1000003 = 1000003, then 1000003 ^ 0 = 1000003, which is cached.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (setMember == null) ? 0 : setMember.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns a ResponseReader positioned at the reply root into Data. It must read by the same
     * index that the marshaller writes.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every setMember object it reads.
       */
      final SetMember.Mapper setMemberFieldMapper = new SetMember.Mapper();

      public Data map(ResponseReader reader) {
        // The nested ObjectReader hands the sub-object's reader to SetMember.Mapper, so parsing
        // descends one level per object type.
        final SetMember setMember = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SetMember>() {
          @Override
          public SetMember read(ResponseReader reader) {
            return setMemberFieldMapper.map(reader);
          }
        });
        return new Data(setMember);
      }
    }
  }

  /**
   * Payload of setMember: the __typename of the returned object plus the member it carries.
   */
  public static class SetMember {
    /**
     * Index 0 is __typename, which is required (nullable flag false); index 1 is member, which is
     * optional. The mapper and the marshaller both rely on these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("member", "member", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Member member;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public SetMember(@NotNull String __typename, @Nullable Member member) {
      // A reply object with no __typename fails here with "__typename == null" instead of yielding
      // a partly filled object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.member = member;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Member member() {
      return this.member;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], member != null ? member.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "SetMember{"
          + "__typename=" + __typename + ", "
          + "member=" + member
          + "}";
      }
      return $toString;
    }

    /**
     * __typename is compared directly, since the constructor guarantees it is non-null; member is
     * compared in a null-aware way.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SetMember) {
        SetMember that = (SetMember) o;
        return this.__typename.equals(that.__typename)
         && ((this.member == null) ? (that.member == null) : this.member.equals(that.member));
      }
      return false;
    }

    /**
     * Same mixing as Data.hashCode, over two fields in declaration order. Reordering the steps
     * changes the result, so cached values must not be compared across versions.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (member == null) ? 0 : member.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<SetMember> {
      final Member.Mapper memberFieldMapper = new Member.Mapper();

      /**
       * Reads are positional: index 0 must be read as a string and index 1 as an object, matching
       * the array above.
       */
      public SetMember map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Member member = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Member>() {
          @Override
          public Member read(ResponseReader reader) {
            return memberFieldMapper.map(reader);
          }
        });
        return new SetMember(__typename, member);
      }
    }
  }

  /**
   * The member record from the reply: required __typename and id, three optional flags, and an
   * optional agree object.
   */
  public static class Member {
    /**
     * id is declared with the custom scalar CustomType.ID, and this class holds it as a String.
     * Its reads and writes must use the custom-type calls, not the plain string ones.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("push", "push", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("night", "night", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("ad", "ad", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("agree", "agree", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String id;

    final @Nullable Boolean push;

    final @Nullable Boolean night;

    final @Nullable Boolean ad;

    final @Nullable Agree agree;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Member(@NotNull String __typename, @NotNull String id, @Nullable Boolean push,
        @Nullable Boolean night, @Nullable Boolean ad, @Nullable Agree agree) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A reply without id fails here with "id == null"; push, night, ad and agree may be null.
      this.id = Utils.checkNotNull(id, "id == null");
      this.push = push;
      this.night = night;
      this.ad = ad;
      this.agree = agree;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String id() {
      return this.id;
    }

    public @Nullable Boolean push() {
      return this.push;
    }

    public @Nullable Boolean night() {
      return this.night;
    }

    public @Nullable Boolean ad() {
      return this.ad;
    }

    public @Nullable Agree agree() {
      return this.agree;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The cast holds only because index 1 was built with forCustomType. Moving entries in
          // $responseFields would break it at run time.
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
          writer.writeBoolean($responseFields[2], push);
          writer.writeBoolean($responseFields[3], night);
          writer.writeBoolean($responseFields[4], ad);
          // A missing agree object is written as null instead of calling marshaller() on null.
          writer.writeObject($responseFields[5], agree != null ? agree.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Member{"
          + "__typename=" + __typename + ", "
          + "id=" + id + ", "
          + "push=" + push + ", "
          + "night=" + night + ", "
          + "ad=" + ad + ", "
          + "agree=" + agree
          + "}";
      }
      return $toString;
    }

    /**
     * Compares all six fields. The two required ones use equals directly; the four optional ones
     * treat two nulls as equal.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Member) {
        Member that = (Member) o;
        return this.__typename.equals(that.__typename)
         && this.id.equals(that.id)
         && ((this.push == null) ? (that.push == null) : this.push.equals(that.push))
         && ((this.night == null) ? (that.night == null) : this.night.equals(that.night))
         && ((this.ad == null) ? (that.ad == null) : this.ad.equals(that.ad))
         && ((this.agree == null) ? (that.agree == null) : this.agree.equals(that.agree));
      }
      return false;
    }

    /**
     * Six multiply-and-XOR steps, one per field, with null fields contributing 0. For example, a
     * member whose push is null and whose night is true differs from one with the two values
     * swapped, because each step is multiplied again.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= (push == null) ? 0 : push.hashCode();
        h *= 1000003;
        h ^= (night == null) ? 0 : night.hashCode();
        h *= 1000003;
        h ^= (ad == null) ? 0 : ad.hashCode();
        h *= 1000003;
        h ^= (agree == null) ? 0 : agree.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one Agree.Mapper and reuses it for each nested agree object.
     */
    public static final class Mapper implements ResponseFieldMapper<Member> {
      final Agree.Mapper agreeFieldMapper = new Agree.Mapper();

      public Member map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Uses the same cast as the marshaller, so id is decoded through the CustomType.ID scalar
        // handling.
        final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        final Boolean push = reader.readBoolean($responseFields[2]);
        final Boolean night = reader.readBoolean($responseFields[3]);
        final Boolean ad = reader.readBoolean($responseFields[4]);
        final Agree agree = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Agree>() {
          @Override
          public Agree read(ResponseReader reader) {
            return agreeFieldMapper.map(reader);
          }
        });
        // The constructor re-checks __typename and id, so a reply missing either throws here.
        return new Member(__typename, id, push, night, ad, agree);
      }
    }
  }

  /**
   * Agreement status from the reply: two nullable strings and two nullable integers, plus the
   * required __typename.
   */
  public static class Agree {
    /**
     * termsofuse and privacypolicy are strings, while termsofuseAt and privacypolicyAt are ints.
     * The read calls in the mapper and the write calls in the marshaller must use these same types
     * at these same indexes.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("termsofuse", "termsofuse", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("privacypolicy", "privacypolicy", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("termsofuseAt", "termsofuseAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("privacypolicyAt", "privacypolicyAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String termsofuse;

    final @Nullable String privacypolicy;

    /**
     * Kept as Integer, not int, so that a missing value stays null instead of becoming 0.
     */
    final @Nullable Integer termsofuseAt;

    final @Nullable Integer privacypolicyAt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Agree(@NotNull String __typename, @Nullable String termsofuse,
        @Nullable String privacypolicy, @Nullable Integer termsofuseAt,
        @Nullable Integer privacypolicyAt) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.termsofuse = termsofuse;
      this.privacypolicy = privacypolicy;
      this.termsofuseAt = termsofuseAt;
      this.privacypolicyAt = privacypolicyAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String termsofuse() {
      return this.termsofuse;
    }

    public @Nullable String privacypolicy() {
      return this.privacypolicy;
    }

    public @Nullable Integer termsofuseAt() {
      return this.termsofuseAt;
    }

    public @Nullable Integer privacypolicyAt() {
      return this.privacypolicyAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the fields in array order. Nulls are passed straight through, because only
          // __typename is required.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], termsofuse);
          writer.writeString($responseFields[2], privacypolicy);
          writer.writeInt($responseFields[3], termsofuseAt);
          writer.writeInt($responseFields[4], privacypolicyAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Agree{"
          + "__typename=" + __typename + ", "
          + "termsofuse=" + termsofuse + ", "
          + "privacypolicy=" + privacypolicy + ", "
          + "termsofuseAt=" + termsofuseAt + ", "
          + "privacypolicyAt=" + privacypolicyAt
          + "}";
      }
      return $toString;
    }

    /**
     * Null-aware comparison of the four optional fields; __typename is compared directly.
     */
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Agree) {
        Agree that = (Agree) o;
        return this.__typename.equals(that.__typename)
         && ((this.termsofuse == null) ? (that.termsofuse == null) : this.termsofuse.equals(that.termsofuse))
         && ((this.privacypolicy == null) ? (that.privacypolicy == null) : this.privacypolicy.equals(that.privacypolicy))
         && ((this.termsofuseAt == null) ? (that.termsofuseAt == null) : this.termsofuseAt.equals(that.termsofuseAt))
         && ((this.privacypolicyAt == null) ? (that.privacypolicyAt == null) : this.privacypolicyAt.equals(that.privacypolicyAt));
      }
      return false;
    }

    /**
     * Uses the same scheme as Member.hashCode over five fields. An Agree whose four optional
     * fields are all null still gets a hash that depends on __typename.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= (termsofuse == null) ? 0 : termsofuse.hashCode();
        h *= 1000003;
        h ^= (privacypolicy == null) ? 0 : privacypolicy.hashCode();
        h *= 1000003;
        h ^= (termsofuseAt == null) ? 0 : termsofuseAt.hashCode();
        h *= 1000003;
        h ^= (privacypolicyAt == null) ? 0 : privacypolicyAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Agree> {
      /**
       * Reads each index with the call that matches its declared type. This mapper is the end of
       * the chain and creates no child mappers.
       */
      public Agree map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String termsofuse = reader.readString($responseFields[1]);
        final String privacypolicy = reader.readString($responseFields[2]);
        final Integer termsofuseAt = reader.readInt($responseFields[3]);
        final Integer privacypolicyAt = reader.readInt($responseFields[4]);
        // Optional fields absent from the reply reach the constructor as null; only a missing
        // __typename is rejected.
        return new Agree(__typename, termsofuse, privacypolicy, termsofuseAt, privacypolicyAt);
      }
    }
  }
}
