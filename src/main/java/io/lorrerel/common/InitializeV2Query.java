/*
 * Defines an Apollo GraphQL query that sends a project id and a store id and turns the JSON reply
 * into a tree of immutable Java value objects. The outer class holds the query text, a fixed
 * operation id and the Variables. Apollo calls responseFieldMapper() to get a Data.Mapper, which
 * reads the initializeV2 object and passes each nested object or list to the Mapper of the
 * matching nested class, down to the leaf classes. Every value class has a static $responseFields
 * array whose indexes are shared by its Mapper for reading and by its marshaller for writing, so
 * the array order, the selection in OPERATION_DEFINITION and those indexes must stay aligned. Each
 * value class also computes its toString and hashCode on first use and caches them.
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
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The three type arguments are the parsed data, the wrapped data and the variables. Data fills
 * both of the first two slots, so wrapData can return its argument unchanged. An instance holds
 * nothing but its Variables, and it can be built either through the constructor or through
 * builder().
 */
public final class InitializeV2Query implements Query<InitializeV2Query.Data, InitializeV2Query.Data, InitializeV2Query.Variables> {
  /**
   * Query text that Apollo sends when it asks for the document. Each selection asks for
   * __typename, which is why every value class has a required __typename field. The field names
   * here must match the keys listed in the nested $responseFields arrays, because a mapper reads
   * only the keys it lists: a field added here but not there is ignored, and a key listed there
   * but not selected here will be missing from the reply.
   */
  public static final String OPERATION_DEFINITION = "query InitializeV2($projectId: String!, $storeId: String!) {\n"
      + "  initializeV2(projectId: $projectId, storeId: $storeId) {\n"
      + "    __typename\n"
      + "    platform\n"
      + "    country\n"
      + "    language\n"
      + "    remote_ip\n"
      + "    sendbox\n"
      + "    project {\n"
      + "      __typename\n"
      + "      app_id {\n"
      + "        __typename\n"
      + "        google\n"
      + "        one\n"
      + "        galaxy\n"
      + "      }\n"
      + "      public_key {\n"
      + "        __typename\n"
      + "        google\n"
      + "        one\n"
      + "      }\n"
      + "      ncp {\n"
      + "        __typename\n"
      + "        objectstorage_access_key\n"
      + "        sens_push_service_id\n"
      + "      }\n"
      + "      hash_key\n"
      + "      plugin {\n"
      + "        __typename\n"
      + "        url\n"
      + "        member_migration\n"
      + "      }\n"
      + "    }\n"
      + "    maintenance {\n"
      + "      __typename\n"
      + "      store {\n"
      + "        __typename\n"
      + "        google\n"
      + "        one\n"
      + "        galaxy\n"
      + "      }\n"
      + "      store_id\n"
      + "      message {\n"
      + "        __typename\n"
      + "        default\n"
      + "        lang\n"
      + "        value\n"
      + "      }\n"
      + "      url\n"
      + "      startedAt\n"
      + "      endedAt\n"
      + "    }\n"
      + "    update {\n"
      + "      __typename\n"
      + "      store_id\n"
      + "      version\n"
      + "      version_code\n"
      + "      is_force\n"
      + "      project_id {\n"
      + "        __typename\n"
      + "        app_id {\n"
      + "          __typename\n"
      + "          google\n"
      + "          one\n"
      + "          galaxy\n"
      + "        }\n"
      + "      }\n"
      + "    }\n"
      + "    itemlist {\n"
      + "      __typename\n"
      + "      google {\n"
      + "        __typename\n"
      + "        store_item_id\n"
      + "      }\n"
      + "      one {\n"
      + "        __typename\n"
      + "        store_item_id\n"
      + "      }\n"
      + "      galaxy {\n"
      + "        __typename\n"
      + "        store_item_id\n"
      + "      }\n"
      + "    }\n"
      + "    config {\n"
      + "      __typename\n"
      + "      key\n"
      + "      value\n"
      + "    }\n"
      + "  }\n"
      + "}";

  /**
   * Identical to OPERATION_DEFINITION, since the query declares no fragments that would need to be
   * appended to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * Fixed identifier returned by operationId(). It is a separate literal, so editing
   * OPERATION_DEFINITION does not change this value.
   */
  public static final String OPERATION_ID = "4205e652cac815bb453c570d1caecd207c54167b961729a27c4f6a3ec90db3b0";

  /**
   * A single shared instance whose name() gives InitializeV2, the same name that opens the query
   * line in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "InitializeV2";
    }
  };

  /**
   * Set once in the constructor and returned by variables(). Nothing else in the query object
   * changes after construction.
   */
  private final InitializeV2Query.Variables variables;

  /**
   * Both ids are checked before Variables is built, so no query object can exist with a null
   * variable. A null id throws a NullPointerException whose message names the argument, for
   * example projectId == null.
   */
  public InitializeV2Query(@NotNull String projectId, @NotNull String storeId) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(storeId, "storeId == null");
    variables = new InitializeV2Query.Variables(projectId, storeId);
  }

  /**
   * Returns the constant without reading QUERY_DOCUMENT, so the two stay independent at run time.
   */
  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Data serves as both the parsed type and the wrapped type, so wrapping is the identity.
   * Whatever Data.Mapper produced reaches callers as that same object.
   */
  @Override
  public InitializeV2Query.Data wrapData(InitializeV2Query.Data data) {
    return data;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Each call returns a new Data.Mapper. Its constructor builds the InitializeV2.Mapper, which in
   * turn builds the mappers below it, so this one call sets up the whole chain of readers for a
   * reply.
   */
  @Override
  public ResponseFieldMapper<InitializeV2Query.Data> responseFieldMapper() {
    return new InitializeV2Query.Data.Mapper();
  }

  /**
   * The same Variables instance is returned on every call, and its valueMap and marshaller both
   * reflect the constructor ids.
   */
  @Override
  public InitializeV2Query.Variables variables() {
    return variables;
  }

  /**
   * Lets a caller set the ids one at a time. A builder starts with both ids null, and build()
   * checks them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the two ids in two forms that must agree: valueMap, used for lookup by name, and
   * marshaller(), which writes the JSON variables. Both are filled only from the final constructor
   * fields, so they cannot drift apart after construction.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so iteration yields projectId before storeId. The field
     * is transient, so Java serialization skips it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String projectId;

    private final @NotNull String storeId;

    /**
     * Package-private. Outside code gets a Variables only through the query constructor, which has
     * already rejected null ids.
     */
    Variables(@NotNull String projectId, @NotNull String storeId) {
      this.projectId = projectId;
      this.storeId = storeId;
      this.valueMap.put("projectId", projectId);
      this.valueMap.put("storeId", storeId);
    }

    public @NotNull String projectId() {
      return projectId;
    }

    public @NotNull String storeId() {
      return storeId;
    }

    /**
     * Wraps the map in a read-only view on each call. A put or remove through the view throws
     * UnsupportedOperationException, so callers cannot add, change or drop variables.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Each call returns a new marshaller that reads the final fields. It writes projectId and then
     * storeId as strings, the same two values held in valueMap.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("projectId", projectId);
          writer.writeString("storeId", storeId);
        }
      };
    }
  }

  /**
   * Mutable, and nothing is checked until build(). Setters may be called in any order and more
   * than once, with the last value winning. One builder can produce several queries, each taking
   * the values current at its build() call.
   */
  public static final class Builder {
    /**
     * Null until projectId(...) is called; build() throws if it is still null.
     */
    private @NotNull String projectId;

    private @NotNull String storeId;

    Builder() {
    }

    /**
     * Returns this so that calls can be chained, for example
     * builder().projectId(p).storeId(s).build().
     */
    public Builder projectId(@NotNull String projectId) {
      this.projectId = projectId;
      return this;
    }

    public Builder storeId(@NotNull String storeId) {
      this.storeId = storeId;
      return this;
    }

    /**
     * Rejects a missing id at build time with the same messages the constructor uses. The
     * constructor then repeats both checks.
     */
    public InitializeV2Query build() {
      Utils.checkNotNull(projectId, "projectId == null");
      Utils.checkNotNull(storeId, "storeId == null");
      return new InitializeV2Query(projectId, storeId);
    }
  }

  /**
   * Root of the parsed reply. It holds one nullable initializeV2 object, the only top-level field
   * this query selects.
   */
  public static class Data implements Operation.Data {
    /**
     * The single root field, marked optional by the true argument. Its argument map holds no
     * literal values: each entry is a map of kind Variable with a variableName, which points that
     * argument at the operation variable of the same name.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("initializeV2", "initializeV2", new UnmodifiableMapBuilder<String, Object>(2)
      .put("projectId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "projectId")
      .build())
      .put("storeId", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "storeId")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply carries null for initializeV2, so code reading Data has to handle that
     * case before going further.
     */
    final @Nullable InitializeV2Query.InitializeV2 initializeV2;

    /**
     * Cached toString result; it stays null until the first toString call.
     */
    private volatile String $toString;

    /**
     * Cached hash, valid only once $hashCodeMemoized is true. The separate flag lets a real hash
     * of zero be cached like any other value.
     */
    private volatile int $hashCode;

    /**
     * Written after $hashCode. Both fields are volatile, so a thread that reads true here also
     * reads the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(@Nullable InitializeV2Query.InitializeV2 initializeV2) {
      this.initializeV2 = initializeV2;
    }

    public @Nullable InitializeV2 initializeV2() {
      return this.initializeV2;
    }

    /**
     * Writes the root back out through the same $responseFields[0] used for reading. When
     * initializeV2 is null, a null marshaller is passed, so no nested fields are written.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], initializeV2 != null ? initializeV2.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. If two threads both find the field null,
      // each builds an equal string, which costs work but not correctness, since the fields are
      // final.
      if ($toString == null) {
        $toString = "Data{"
          + "initializeV2=" + initializeV2
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Two Data objects are equal when both roots are null or when the roots are equal under
      // InitializeV2.equals. Any other argument, including null, yields false.
      if (o instanceof InitializeV2Query.Data) {
        InitializeV2Query.Data that = (InitializeV2Query.Data) o;
        return ((this.initializeV2 == null) ? (that.initializeV2 == null) : this.initializeV2.equals(that.initializeV2));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with initializeV2 null: h starts at 1, becomes 1 * 1000003 = 1000003, and
      // then 1000003 ^ 0 = 1000003. So every Data with a null root hashes to 1000003, which agrees
      // with equals treating all such Data as equal.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (initializeV2 == null) ? 0 : initializeV2.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads the reply root. It owns one InitializeV2.Mapper and reuses it on every map call; that
     * mapper's only fields are other mappers, so no state carries over from one reply to the next.
     */
    public static final class Mapper implements ResponseFieldMapper<InitializeV2Query.Data> {
      final InitializeV2.Mapper initializeV2FieldMapper = new InitializeV2.Mapper();

      @Override
      public InitializeV2Query.Data map(ResponseReader reader) {
        // readObject gives the callback a reader positioned on the initializeV2 object, and the
        // callback delegates to the shared sub-mapper. The result, which may be null, becomes the
        // only constructor argument of Data.
        final InitializeV2 initializeV2 = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<InitializeV2>() {
          @Override
          public InitializeV2 read(ResponseReader reader) {
            return initializeV2FieldMapper.map(reader);
          }
        });
        return new InitializeV2Query.Data(initializeV2);
      }
    }
  }

  /**
   * Top-level result object: four context strings, a sendbox Boolean, four nested objects and a
   * config list. Only __typename is required; every other field may be null.
   */
  public static class InitializeV2 {
    /**
     * This index order is the contract for Mapper.map and marshaller(): 0 is __typename, 1 to 4
     * are the strings, 5 the Boolean, 6 to 9 the objects and 10 the config list. Inserting or
     * reordering an entry shifts every index those two methods use. The fourth argument is the
     * optional flag, and only __typename has false.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("platform", "platform", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("country", "country", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("language", "language", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("remote_ip", "remote_ip", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("sendbox", "sendbox", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("project", "project", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("maintenance", "maintenance", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("update", "update", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("itemlist", "itemlist", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("config", "config", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Never null after construction, which is why equals and hashCode call methods on it without a
     * null test.
     */
    final @NotNull String __typename;

    final @Nullable String platform;

    final @Nullable String country;

    final @Nullable String language;

    final @Nullable String remote_ip;

    /**
     * A boxed Boolean, so true, false and null are three distinct states, and null is written and
     * compared as its own value.
     */
    final @Nullable Boolean sendbox;

    final @Nullable Project project;

    final @Nullable Maintenance maintenance;

    final @Nullable Update update;

    final @Nullable Itemlist itemlist;

    /**
     * Stored as the reference passed in, and it may be null. A null list and an empty list are not
     * equal under equals, and they give different hashes, because null contributes 0 while an
     * empty list contributes 1 through List.hashCode.
     */
    final @Nullable List<Config> config;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public InitializeV2(@NotNull String __typename, @Nullable String platform,
        @Nullable String country, @Nullable String language, @Nullable String remote_ip,
        @Nullable Boolean sendbox, @Nullable Project project, @Nullable Maintenance maintenance,
        @Nullable Update update, @Nullable Itemlist itemlist, @Nullable List<Config> config) {
      // The only check in this constructor. Every other argument is stored as given, null
      // included.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.platform = platform;
      this.country = country;
      this.language = language;
      this.remote_ip = remote_ip;
      this.sendbox = sendbox;
      this.project = project;
      this.maintenance = maintenance;
      this.update = update;
      this.itemlist = itemlist;
      this.config = config;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String platform() {
      return this.platform;
    }

    public @Nullable String country() {
      return this.country;
    }

    public @Nullable String language() {
      return this.language;
    }

    public @Nullable String remote_ip() {
      return this.remote_ip;
    }

    public @Nullable Boolean sendbox() {
      return this.sendbox;
    }

    public @Nullable Project project() {
      return this.project;
    }

    public @Nullable Maintenance maintenance() {
      return this.maintenance;
    }

    public @Nullable Update update() {
      return this.update;
    }

    public @Nullable Itemlist itemlist() {
      return this.itemlist;
    }

    public @Nullable List<Config> config() {
      return this.config;
    }

    /**
     * Writes the fields in $responseFields order. A present nested object passes its own
     * marshaller and an absent one passes null. The config list goes through the ListWriter one
     * element at a time.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], platform);
          writer.writeString($responseFields[2], country);
          writer.writeString($responseFields[3], language);
          writer.writeString($responseFields[4], remote_ip);
          writer.writeBoolean($responseFields[5], sendbox);
          writer.writeObject($responseFields[6], project != null ? project.marshaller() : null);
          writer.writeObject($responseFields[7], maintenance != null ? maintenance.marshaller() : null);
          writer.writeObject($responseFields[8], update != null ? update.marshaller() : null);
          writer.writeObject($responseFields[9], itemlist != null ? itemlist.marshaller() : null);
          // The ListWriter is called once per element, receives it typed as Object, casts it back
          // to Config and writes it through that Config's own marshaller.
          writer.writeList($responseFields[10], config, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Config) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Nested objects are included through their own toString, so the first call here also builds
      // and caches the strings of every non-null nested object.
      if ($toString == null) {
        $toString = "InitializeV2{"
          + "__typename=" + __typename + ", "
          + "platform=" + platform + ", "
          + "country=" + country + ", "
          + "language=" + language + ", "
          + "remote_ip=" + remote_ip + ", "
          + "sendbox=" + sendbox + ", "
          + "project=" + project + ", "
          + "maintenance=" + maintenance + ", "
          + "update=" + update + ", "
          + "itemlist=" + itemlist + ", "
          + "config=" + config
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.InitializeV2) {
        InitializeV2Query.InitializeV2 that = (InitializeV2Query.InitializeV2) o;
        // __typename is compared directly because the constructor guarantees it is non-null. Each
        // nullable field counts as equal when both sides are null or when equals holds. The &&
        // chain stops at the first mismatch.
        return this.__typename.equals(that.__typename)
         && ((this.platform == null) ? (that.platform == null) : this.platform.equals(that.platform))
         && ((this.country == null) ? (that.country == null) : this.country.equals(that.country))
         && ((this.language == null) ? (that.language == null) : this.language.equals(that.language))
         && ((this.remote_ip == null) ? (that.remote_ip == null) : this.remote_ip.equals(that.remote_ip))
         && ((this.sendbox == null) ? (that.sendbox == null) : this.sendbox.equals(that.sendbox))
         && ((this.project == null) ? (that.project == null) : this.project.equals(that.project))
         && ((this.maintenance == null) ? (that.maintenance == null) : this.maintenance.equals(that.maintenance))
         && ((this.update == null) ? (that.update == null) : this.update.equals(that.update))
         && ((this.itemlist == null) ? (that.itemlist == null) : this.itemlist.equals(that.itemlist))
         && ((this.config == null) ? (that.config == null) : this.config.equals(that.config));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each step multiplies by 1000003 and xors in the next field, using 0 for null. Worked
      // example for the first step with __typename "a", whose String hash is 97: 1 * 1000003 =
      // 1000003, and 1000003 ^ 97 = 999970. The next multiply, 999970 * 1000003, overflows int and
      // wraps to -754380058, which is harmless for a hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (platform == null) ? 0 : platform.hashCode();
        h *= 1000003;
        h ^= (country == null) ? 0 : country.hashCode();
        h *= 1000003;
        h ^= (language == null) ? 0 : language.hashCode();
        h *= 1000003;
        h ^= (remote_ip == null) ? 0 : remote_ip.hashCode();
        h *= 1000003;
        h ^= (sendbox == null) ? 0 : sendbox.hashCode();
        h *= 1000003;
        h ^= (project == null) ? 0 : project.hashCode();
        h *= 1000003;
        h ^= (maintenance == null) ? 0 : maintenance.hashCode();
        h *= 1000003;
        h ^= (update == null) ? 0 : update.hashCode();
        h *= 1000003;
        h ^= (itemlist == null) ? 0 : itemlist.hashCode();
        h *= 1000003;
        h ^= (config == null) ? 0 : config.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds one sub-mapper for each nested object type and one for Config list elements. Each
     * sub-mapper is created once, when this mapper is constructed, and reused for every reply.
     */
    public static final class Mapper implements ResponseFieldMapper<InitializeV2> {
      final Project.Mapper projectFieldMapper = new Project.Mapper();

      final Maintenance.Mapper maintenanceFieldMapper = new Maintenance.Mapper();

      final Update.Mapper updateFieldMapper = new Update.Mapper();

      final Itemlist.Mapper itemlistFieldMapper = new Itemlist.Mapper();

      final Config.Mapper configFieldMapper = new Config.Mapper();

      @Override
      public InitializeV2 map(ResponseReader reader) {
        // Reads each field through its ResponseField entry, which supplies the key and the
        // expected type. The values are read into locals first and then passed to the constructor
        // in one step.
        final String __typename = reader.readString($responseFields[0]);
        final String platform = reader.readString($responseFields[1]);
        final String country = reader.readString($responseFields[2]);
        final String language = reader.readString($responseFields[3]);
        final String remote_ip = reader.readString($responseFields[4]);
        final Boolean sendbox = reader.readBoolean($responseFields[5]);
        // The nested reader is handed to projectFieldMapper, and the same callback pattern repeats
        // for maintenance, update and itemlist with their own mappers.
        final Project project = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Project>() {
          @Override
          public Project read(ResponseReader reader) {
            return projectFieldMapper.map(reader);
          }
        });
        final Maintenance maintenance = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<Maintenance>() {
          @Override
          public Maintenance read(ResponseReader reader) {
            return maintenanceFieldMapper.map(reader);
          }
        });
        final Update update = reader.readObject($responseFields[8], new ResponseReader.ObjectReader<Update>() {
          @Override
          public Update read(ResponseReader reader) {
            return updateFieldMapper.map(reader);
          }
        });
        final Itemlist itemlist = reader.readObject($responseFields[9], new ResponseReader.ObjectReader<Itemlist>() {
          @Override
          public Itemlist read(ResponseReader reader) {
            return itemlistFieldMapper.map(reader);
          }
        });
        // config is a list of objects, so two callbacks nest. The ListReader runs once per element
        // and asks the item reader for an object, which configFieldMapper turns into a Config. A
        // null key or value in any element throws from the Config constructor.
        final List<Config> config = reader.readList($responseFields[10], new ResponseReader.ListReader<Config>() {
          @Override
          public Config read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Config>() {
              @Override
              public Config read(ResponseReader reader) {
                return configFieldMapper.map(reader);
              }
            });
          }
        });
        // The argument order must match the constructor's parameter order. Five arguments are
        // Strings, so swapping two of them would still compile but would put values into the wrong
        // fields.
        return new InitializeV2(__typename, platform, country, language, remote_ip, sendbox, project, maintenance, update, itemlist, config);
      }
    }
  }

  /**
   * Project settings under initializeV2: three nested objects, a hash_key string and a plugin
   * object. Only __typename is required.
   */
  public static class Project {
    /**
     * Indexes 0 to 5 are shared by Mapper.map and marshaller(). hash_key at index 4 is the only
     * plain string after __typename; the other entries are objects.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("app_id", "app_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("public_key", "public_key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("ncp", "ncp", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hash_key", "hash_key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("plugin", "plugin", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable App_id app_id;

    final @Nullable Public_key public_key;

    final @Nullable Ncp ncp;

    final @Nullable String hash_key;

    final @Nullable Plugin plugin;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Project(@NotNull String __typename, @Nullable App_id app_id,
        @Nullable Public_key public_key, @Nullable Ncp ncp, @Nullable String hash_key,
        @Nullable Plugin plugin) {
      // A null __typename throws here; the other five parts may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.app_id = app_id;
      this.public_key = public_key;
      this.ncp = ncp;
      this.hash_key = hash_key;
      this.plugin = plugin;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable App_id app_id() {
      return this.app_id;
    }

    public @Nullable Public_key public_key() {
      return this.public_key;
    }

    public @Nullable Ncp ncp() {
      return this.ncp;
    }

    public @Nullable String hash_key() {
      return this.hash_key;
    }

    public @Nullable Plugin plugin() {
      return this.plugin;
    }

    /**
     * A null nested object is passed as a null marshaller. A present one writes through its own
     * marshaller, so this recurses into App_id, Public_key, Ncp and Plugin.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], app_id != null ? app_id.marshaller() : null);
          writer.writeObject($responseFields[2], public_key != null ? public_key.marshaller() : null);
          writer.writeObject($responseFields[3], ncp != null ? ncp.marshaller() : null);
          writer.writeString($responseFields[4], hash_key);
          writer.writeObject($responseFields[5], plugin != null ? plugin.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Project{"
          + "__typename=" + __typename + ", "
          + "app_id=" + app_id + ", "
          + "public_key=" + public_key + ", "
          + "ncp=" + ncp + ", "
          + "hash_key=" + hash_key + ", "
          + "plugin=" + plugin
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Project) {
        InitializeV2Query.Project that = (InitializeV2Query.Project) o;
        // Nested objects are compared through their own equals, so two Project values are equal
        // only when the whole subtree under them matches field by field.
        return this.__typename.equals(that.__typename)
         && ((this.app_id == null) ? (that.app_id == null) : this.app_id.equals(that.app_id))
         && ((this.public_key == null) ? (that.public_key == null) : this.public_key.equals(that.public_key))
         && ((this.ncp == null) ? (that.ncp == null) : this.ncp.equals(that.ncp))
         && ((this.hash_key == null) ? (that.hash_key == null) : this.hash_key.equals(that.hash_key))
         && ((this.plugin == null) ? (that.plugin == null) : this.plugin.equals(that.plugin));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Nested objects contribute their own cached hashes. When app_id, public_key, ncp, hash_key
      // and plugin are all null, each of those five steps only multiplies by 1000003 and xors in
      // 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (app_id == null) ? 0 : app_id.hashCode();
        h *= 1000003;
        h ^= (public_key == null) ? 0 : public_key.hashCode();
        h *= 1000003;
        h ^= (ncp == null) ? 0 : ncp.hashCode();
        h *= 1000003;
        h ^= (hash_key == null) ? 0 : hash_key.hashCode();
        h *= 1000003;
        h ^= (plugin == null) ? 0 : plugin.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Four sub-mappers, one for each nested object type. hash_key is a plain string and needs no
     * sub-mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Project> {
      final App_id.Mapper app_idFieldMapper = new App_id.Mapper();

      final Public_key.Mapper public_keyFieldMapper = new Public_key.Mapper();

      final Ncp.Mapper ncpFieldMapper = new Ncp.Mapper();

      final Plugin.Mapper pluginFieldMapper = new Plugin.Mapper();

      @Override
      public Project map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final App_id app_id = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<App_id>() {
          @Override
          public App_id read(ResponseReader reader) {
            return app_idFieldMapper.map(reader);
          }
        });
        final Public_key public_key = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Public_key>() {
          @Override
          public Public_key read(ResponseReader reader) {
            return public_keyFieldMapper.map(reader);
          }
        });
        final Ncp ncp = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<Ncp>() {
          @Override
          public Ncp read(ResponseReader reader) {
            return ncpFieldMapper.map(reader);
          }
        });
        final String hash_key = reader.readString($responseFields[4]);
        final Plugin plugin = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Plugin>() {
          @Override
          public Plugin read(ResponseReader reader) {
            return pluginFieldMapper.map(reader);
          }
        });
        // Constructor order is __typename, app_id, public_key, ncp, hash_key, plugin, which is the
        // same as the index order in $responseFields.
        return new Project(__typename, app_id, public_key, ncp, hash_key, plugin);
      }
    }
  }

  /**
   * Three nullable string ids under the keys google, one and galaxy, plus __typename. Store and
   * App_id1 have the same keys but are separate classes, and because equals tests instanceof
   * against its own class, a value of one of them never equals a value of another.
   */
  public static class App_id {
    /**
     * Only index 0 is required. The three store keys are optional strings, so any of them may be
     * absent on its own.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("google", "google", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("one", "one", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("galaxy", "galaxy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String google;

    final @Nullable String one;

    final @Nullable String galaxy;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public App_id(@NotNull String __typename, @Nullable String google, @Nullable String one,
        @Nullable String galaxy) {
      // A null __typename throws; the three store strings are kept even when null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
      this.galaxy = galaxy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String google() {
      return this.google;
    }

    public @Nullable String one() {
      return this.one;
    }

    public @Nullable String galaxy() {
      return this.galaxy;
    }

    /**
     * Writes the four strings in index order 0 to 3, and null values are passed to writeString as
     * null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], google);
          writer.writeString($responseFields[2], one);
          writer.writeString($responseFields[3], galaxy);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "App_id{"
          + "__typename=" + __typename + ", "
          + "google=" + google + ", "
          + "one=" + one + ", "
          + "galaxy=" + galaxy
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.App_id) {
        InitializeV2Query.App_id that = (InitializeV2Query.App_id) o;
        // Each of the three store ids is compared with a null test first, so null matches only
        // null.
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four multiply-and-xor steps; the order of google, one and galaxy here matches the order
      // equals compares them in, so equal values always produce equal hashes.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (google == null) ? 0 : google.hashCode();
        h *= 1000003;
        h ^= (one == null) ? 0 : one.hashCode();
        h *= 1000003;
        h ^= (galaxy == null) ? 0 : galaxy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * A leaf mapper with no sub-mappers. It reads four strings and builds an App_id, and
     * construction fails if __typename came back null.
     */
    public static final class Mapper implements ResponseFieldMapper<App_id> {
      @Override
      public App_id map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String google = reader.readString($responseFields[1]);
        final String one = reader.readString($responseFields[2]);
        final String galaxy = reader.readString($responseFields[3]);
        return new App_id(__typename, google, one, galaxy);
      }
    }
  }

  /**
   * Two nullable strings, google and one. Unlike App_id it has no galaxy key, matching the
   * public_key selection in OPERATION_DEFINITION.
   */
  public static class Public_key {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("google", "google", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("one", "one", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String google;

    final @Nullable String one;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked; google and one are stored as given.
     */
    public Public_key(@NotNull String __typename, @Nullable String google, @Nullable String one) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String google() {
      return this.google;
    }

    public @Nullable String one() {
      return this.one;
    }

    /**
     * Writes __typename, google and one at indexes 0, 1 and 2, mirroring the read order in
     * Mapper.map.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], google);
          writer.writeString($responseFields[2], one);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Public_key{"
          + "__typename=" + __typename + ", "
          + "google=" + google + ", "
          + "one=" + one
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Public_key) {
        InitializeV2Query.Public_key that = (InitializeV2Query.Public_key) o;
        // Field-by-field comparison with null matching only null for the two store keys.
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three steps: __typename, then google and one, each null contributing 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (google == null) ? 0 : google.hashCode();
        h *= 1000003;
        h ^= (one == null) ? 0 : one.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper that reads three strings in index order and builds a Public_key.
     */
    public static final class Mapper implements ResponseFieldMapper<Public_key> {
      @Override
      public Public_key map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String google = reader.readString($responseFields[1]);
        final String one = reader.readString($responseFields[2]);
        return new Public_key(__typename, google, one);
      }
    }
  }

  /**
   * Two nullable strings read under project.ncp, objectstorage_access_key and
   * sens_push_service_id. toString prints both values as they are.
   */
  public static class Ncp {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("objectstorage_access_key", "objectstorage_access_key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sens_push_service_id", "sens_push_service_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String objectstorage_access_key;

    final @Nullable String sens_push_service_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Ncp(@NotNull String __typename, @Nullable String objectstorage_access_key,
        @Nullable String sens_push_service_id) {
      // Only __typename is required; either of the two strings may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.objectstorage_access_key = objectstorage_access_key;
      this.sens_push_service_id = sens_push_service_id;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String objectstorage_access_key() {
      return this.objectstorage_access_key;
    }

    public @Nullable String sens_push_service_id() {
      return this.sens_push_service_id;
    }

    /**
     * Writes the three strings in index order; both optional values may be written as null.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], objectstorage_access_key);
          writer.writeString($responseFields[2], sens_push_service_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Ncp{"
          + "__typename=" + __typename + ", "
          + "objectstorage_access_key=" + objectstorage_access_key + ", "
          + "sens_push_service_id=" + sens_push_service_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Ncp) {
        InitializeV2Query.Ncp that = (InitializeV2Query.Ncp) o;
        // Equal when __typename matches and each of the two optional strings matches, null only
        // against null.
        return this.__typename.equals(that.__typename)
         && ((this.objectstorage_access_key == null) ? (that.objectstorage_access_key == null) : this.objectstorage_access_key.equals(that.objectstorage_access_key))
         && ((this.sens_push_service_id == null) ? (that.sens_push_service_id == null) : this.sens_push_service_id.equals(that.sens_push_service_id));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three multiply-and-xor steps in the same field order as equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (objectstorage_access_key == null) ? 0 : objectstorage_access_key.hashCode();
        h *= 1000003;
        h ^= (sens_push_service_id == null) ? 0 : sens_push_service_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper: three readString calls, one per index, then the constructor.
     */
    public static final class Mapper implements ResponseFieldMapper<Ncp> {
      @Override
      public Ncp map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String objectstorage_access_key = reader.readString($responseFields[1]);
        final String sens_push_service_id = reader.readString($responseFields[2]);
        return new Ncp(__typename, objectstorage_access_key, sens_push_service_id);
      }
    }
  }

  /**
   * A nullable url string and a nullable member_migration Boolean, read under project.plugin.
   */
  public static class Plugin {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("member_migration", "member_migration", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String url;

    final @Nullable Boolean member_migration;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Plugin(@NotNull String __typename, @Nullable String url,
        @Nullable Boolean member_migration) {
      // A null __typename throws; url and member_migration are kept even when null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.url = url;
      this.member_migration = member_migration;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String url() {
      return this.url;
    }

    public @Nullable Boolean member_migration() {
      return this.member_migration;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], url);
          // writeBoolean pairs with the forBoolean entry at index 2, just as readBoolean does in
          // Mapper.map.
          writer.writeBoolean($responseFields[2], member_migration);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Plugin{"
          + "__typename=" + __typename + ", "
          + "url=" + url + ", "
          + "member_migration=" + member_migration
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Plugin) {
        InitializeV2Query.Plugin that = (InitializeV2Query.Plugin) o;
        // member_migration is compared as a boxed Boolean, so null, true and false are three
        // different values.
        return this.__typename.equals(that.__typename)
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.member_migration == null) ? (that.member_migration == null) : this.member_migration.equals(that.member_migration));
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
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, and null contributes 0, so the
        // three states of member_migration change the final step differently.
        h ^= (member_migration == null) ? 0 : member_migration.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Plugin> {
      @Override
      public Plugin map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String url = reader.readString($responseFields[1]);
        // Read with readBoolean to match the forBoolean declaration; the result is boxed and may
        // be null.
        final Boolean member_migration = reader.readBoolean($responseFields[2]);
        return new Plugin(__typename, url, member_migration);
      }
    }
  }

  /**
   * Maintenance notice: a store object, a store_id, a list of Message entries, a url, and
   * startedAt and endedAt. The two times are kept as the strings the server sent and are never
   * parsed here.
   */
  public static class Maintenance {
    /**
     * Mixed kinds: index 1 is an object, index 3 a list and the rest are strings. Mapper.map and
     * marshaller() choose readObject, readList or readString, and the matching writer call, by
     * these positions.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("store", "store", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_id", "store_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("startedAt", "startedAt", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("endedAt", "endedAt", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Store store;

    final @Nullable String store_id;

    /**
     * Nullable list, stored as passed in. Element order matters for equals and hashCode through
     * List semantics.
     */
    final @Nullable List<Message> message;

    final @Nullable String url;

    /**
     * Kept as a raw string, like endedAt; parsing, comparing and handling time zones are left to
     * callers.
     */
    final @Nullable String startedAt;

    final @Nullable String endedAt;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Maintenance(@NotNull String __typename, @Nullable Store store,
        @Nullable String store_id, @Nullable List<Message> message, @Nullable String url,
        @Nullable String startedAt, @Nullable String endedAt) {
      // Only __typename is checked; all six other arguments may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store = store;
      this.store_id = store_id;
      this.message = message;
      this.url = url;
      this.startedAt = startedAt;
      this.endedAt = endedAt;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Store store() {
      return this.store;
    }

    public @Nullable String store_id() {
      return this.store_id;
    }

    public @Nullable List<Message> message() {
      return this.message;
    }

    public @Nullable String url() {
      return this.url;
    }

    public @Nullable String startedAt() {
      return this.startedAt;
    }

    public @Nullable String endedAt() {
      return this.endedAt;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], store != null ? store.marshaller() : null);
          writer.writeString($responseFields[2], store_id);
          // The writer is called once per Message element, casts it back from Object and writes it
          // through its own marshaller. The url and time strings follow at indexes 4 to 6.
          writer.writeList($responseFields[3], message, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Message) value).marshaller());
            }
          });
          writer.writeString($responseFields[4], url);
          writer.writeString($responseFields[5], startedAt);
          writer.writeString($responseFields[6], endedAt);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Maintenance{"
          + "__typename=" + __typename + ", "
          + "store=" + store + ", "
          + "store_id=" + store_id + ", "
          + "message=" + message + ", "
          + "url=" + url + ", "
          + "startedAt=" + startedAt + ", "
          + "endedAt=" + endedAt
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Maintenance) {
        InitializeV2Query.Maintenance that = (InitializeV2Query.Maintenance) o;
        // message is compared with List.equals, which is element by element and order-sensitive,
        // so the same messages in a different order are not equal.
        return this.__typename.equals(that.__typename)
         && ((this.store == null) ? (that.store == null) : this.store.equals(that.store))
         && ((this.store_id == null) ? (that.store_id == null) : this.store_id.equals(that.store_id))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
         && ((this.startedAt == null) ? (that.startedAt == null) : this.startedAt.equals(that.startedAt))
         && ((this.endedAt == null) ? (that.endedAt == null) : this.endedAt.equals(that.endedAt));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The message step uses List.hashCode, which folds element hashes in order, so reordering
      // messages changes this hash, in line with equals.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (store == null) ? 0 : store.hashCode();
        h *= 1000003;
        h ^= (store_id == null) ? 0 : store_id.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : message.hashCode();
        h *= 1000003;
        h ^= (url == null) ? 0 : url.hashCode();
        h *= 1000003;
        h ^= (startedAt == null) ? 0 : startedAt.hashCode();
        h *= 1000003;
        h ^= (endedAt == null) ? 0 : endedAt.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Two sub-mappers, one for the store object and one for each Message element.
     */
    public static final class Mapper implements ResponseFieldMapper<Maintenance> {
      final Store.Mapper storeFieldMapper = new Store.Mapper();

      final Message.Mapper messageFieldMapper = new Message.Mapper();

      @Override
      public Maintenance map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final Store store = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Store>() {
          @Override
          public Store read(ResponseReader reader) {
            return storeFieldMapper.map(reader);
          }
        });
        final String store_id = reader.readString($responseFields[2]);
        // The ListReader runs per element and hands each item's object reader to
        // messageFieldMapper.
        final List<Message> message = reader.readList($responseFields[3], new ResponseReader.ListReader<Message>() {
          @Override
          public Message read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Message>() {
              @Override
              public Message read(ResponseReader reader) {
                return messageFieldMapper.map(reader);
              }
            });
          }
        });
        final String url = reader.readString($responseFields[4]);
        final String startedAt = reader.readString($responseFields[5]);
        final String endedAt = reader.readString($responseFields[6]);
        // The order __typename, store, store_id, message, url, startedAt, endedAt follows the
        // constructor; the last four Strings could be swapped without a compile error.
        return new Maintenance(__typename, store, store_id, message, url, startedAt, endedAt);
      }
    }
  }

  /**
   * Same four keys as App_id, read under maintenance.store, but a separate class that never equals
   * an App_id.
   */
  public static class Store {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("google", "google", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("one", "one", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("galaxy", "galaxy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String google;

    final @Nullable String one;

    final @Nullable String galaxy;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Store(@NotNull String __typename, @Nullable String google, @Nullable String one,
        @Nullable String galaxy) {
      // A null __typename throws; the three store strings may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
      this.galaxy = galaxy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String google() {
      return this.google;
    }

    public @Nullable String one() {
      return this.one;
    }

    public @Nullable String galaxy() {
      return this.galaxy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes four strings at indexes 0 to 3 in the same order Mapper.map reads them.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], google);
          writer.writeString($responseFields[2], one);
          writer.writeString($responseFields[3], galaxy);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Store{"
          + "__typename=" + __typename + ", "
          + "google=" + google + ", "
          + "one=" + one + ", "
          + "galaxy=" + galaxy
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Store) {
        InitializeV2Query.Store that = (InitializeV2Query.Store) o;
        // Compares the three store strings with a null test first, after the direct __typename
        // check.
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Four steps over __typename, google, one and galaxy, each null adding 0 after the multiply.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (google == null) ? 0 : google.hashCode();
        h *= 1000003;
        h ^= (one == null) ? 0 : one.hashCode();
        h *= 1000003;
        h ^= (galaxy == null) ? 0 : galaxy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper for maintenance.store with no sub-mappers.
     */
    public static final class Mapper implements ResponseFieldMapper<Store> {
      @Override
      public Store map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String google = reader.readString($responseFields[1]);
        final String one = reader.readString($responseFields[2]);
        final String galaxy = reader.readString($responseFields[3]);
        return new Store(__typename, google, one, galaxy);
      }
    }
  }

  /**
   * One entry of maintenance.message: a default flag, a lang string and a value string.
   */
  public static class Message {
    /**
     * The response key default is a reserved word in Java, so the class stores that value in
     * default_. The ResponseField still uses the key default, and that key is what the reader and
     * writer see.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("default", "default", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lang", "lang", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Boolean default_;

    final @Nullable String lang;

    final @Nullable String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Message(@NotNull String __typename, @Nullable Boolean default_, @Nullable String lang,
        @Nullable String value) {
      // Only __typename is checked; default_, lang and value may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.default_ = default_;
      this.lang = lang;
      this.value = value;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable Boolean default_() {
      return this.default_;
    }

    public @Nullable String lang() {
      return this.lang;
    }

    public @Nullable String value() {
      return this.value;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Written under the key default through the forBoolean entry at index 1, even though the
          // Java field is named default_.
          writer.writeBoolean($responseFields[1], default_);
          writer.writeString($responseFields[2], lang);
          writer.writeString($responseFields[3], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        // Prints the Java name default_ rather than the response key default.
        $toString = "Message{"
          + "__typename=" + __typename + ", "
          + "default_=" + default_ + ", "
          + "lang=" + lang + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Message) {
        InitializeV2Query.Message that = (InitializeV2Query.Message) o;
        return this.__typename.equals(that.__typename)
         && ((this.default_ == null) ? (that.default_ == null) : this.default_.equals(that.default_))
         && ((this.lang == null) ? (that.lang == null) : this.lang.equals(that.lang))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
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
        // default_ adds 1231 for true, 1237 for false and 0 for null, following Boolean.hashCode.
        h ^= (default_ == null) ? 0 : default_.hashCode();
        h *= 1000003;
        h ^= (lang == null) ? 0 : lang.hashCode();
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Message> {
      @Override
      public Message map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Read with readBoolean to match the forBoolean entry; the result is a boxed value that
        // may be null.
        final Boolean default_ = reader.readBoolean($responseFields[1]);
        final String lang = reader.readString($responseFields[2]);
        final String value = reader.readString($responseFields[3]);
        return new Message(__typename, default_, lang, value);
      }
    }
  }

  /**
   * Update info with stricter rules than its sibling classes: store_id and project_id are required
   * along with __typename, while version, version_code and is_force may be null.
   */
  public static class Update {
    /**
     * Indexes 1 and 5 have optional set to false, matching the three checkNotNull calls in the
     * constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_id", "store_id", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("version_code", "version_code", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("is_force", "is_force", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("project_id", "project_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String store_id;

    final @Nullable String version;

    /**
     * Kept as a String, not a number, so no numeric parsing or range checks happen here.
     */
    final @Nullable String version_code;

    final @Nullable Boolean is_force;

    final @NotNull Project_id project_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Update(@NotNull String __typename, @NotNull String store_id, @Nullable String version,
        @Nullable String version_code, @Nullable Boolean is_force, @NotNull Project_id project_id) {
      // A reply missing store_id or project_id fails here with a NullPointerException naming the
      // field. The exception propagates up through every enclosing map call in this class, so
      // mapping of the whole reply fails.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store_id = Utils.checkNotNull(store_id, "store_id == null");
      this.version = version;
      this.version_code = version_code;
      this.is_force = is_force;
      this.project_id = Utils.checkNotNull(project_id, "project_id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String store_id() {
      return this.store_id;
    }

    public @Nullable String version() {
      return this.version;
    }

    public @Nullable String version_code() {
      return this.version_code;
    }

    public @Nullable Boolean is_force() {
      return this.is_force;
    }

    public @NotNull Project_id project_id() {
      return this.project_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_id);
          writer.writeString($responseFields[2], version);
          writer.writeString($responseFields[3], version_code);
          writer.writeBoolean($responseFields[4], is_force);
          // project_id is non-null after construction, so its marshaller is passed without the
          // null test used for the other nested objects.
          writer.writeObject($responseFields[5], project_id.marshaller());
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Update{"
          + "__typename=" + __typename + ", "
          + "store_id=" + store_id + ", "
          + "version=" + version + ", "
          + "version_code=" + version_code + ", "
          + "is_force=" + is_force + ", "
          + "project_id=" + project_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Update) {
        InitializeV2Query.Update that = (InitializeV2Query.Update) o;
        // store_id and project_id are compared with plain equals because the constructor
        // guarantees both are non-null; the other three need null tests.
        return this.__typename.equals(that.__typename)
         && this.store_id.equals(that.store_id)
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
         && ((this.version_code == null) ? (that.version_code == null) : this.version_code.equals(that.version_code))
         && ((this.is_force == null) ? (that.is_force == null) : this.is_force.equals(that.is_force))
         && this.project_id.equals(that.project_id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // store_id and project_id are hashed without null tests, and project_id contributes its own
      // cached hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= store_id.hashCode();
        h *= 1000003;
        h ^= (version == null) ? 0 : version.hashCode();
        h *= 1000003;
        h ^= (version_code == null) ? 0 : version_code.hashCode();
        h *= 1000003;
        h ^= (is_force == null) ? 0 : is_force.hashCode();
        h *= 1000003;
        h ^= project_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Update> {
      final Project_id.Mapper project_idFieldMapper = new Project_id.Mapper();

      @Override
      public Update map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String store_id = reader.readString($responseFields[1]);
        final String version = reader.readString($responseFields[2]);
        final String version_code = reader.readString($responseFields[3]);
        final Boolean is_force = reader.readBoolean($responseFields[4]);
        // If the reader yields null for project_id, the constructor call just below throws rather
        // than building a partial Update.
        final Project_id project_id = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Project_id>() {
          @Override
          public Project_id read(ResponseReader reader) {
            return project_idFieldMapper.map(reader);
          }
        });
        return new Update(__typename, store_id, version, version_code, is_force, project_id);
      }
    }
  }

  /**
   * Holds a single nullable app_id object of type App_id1, read under update.project_id.
   */
  public static class Project_id {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("app_id", "app_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Typed App_id1 rather than App_id. The keys are the same, but the class differs, so an
     * App_id1 never equals an App_id even when all values match.
     */
    final @Nullable App_id1 app_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Project_id(@NotNull String __typename, @Nullable App_id1 app_id) {
      // Only __typename is required; app_id may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.app_id = app_id;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable App_id1 app_id() {
      return this.app_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // A null app_id passes a null marshaller; a present one writes its four strings.
          writer.writeObject($responseFields[1], app_id != null ? app_id.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Project_id{"
          + "__typename=" + __typename + ", "
          + "app_id=" + app_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Project_id) {
        InitializeV2Query.Project_id that = (InitializeV2Query.Project_id) o;
        // Equal when __typename matches and both app_id values are null or equal under
        // App_id1.equals.
        return this.__typename.equals(that.__typename)
         && ((this.app_id == null) ? (that.app_id == null) : this.app_id.equals(that.app_id));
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
        // Two steps: __typename, then app_id's hash, or 0 when it is absent.
        h ^= (app_id == null) ? 0 : app_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Project_id> {
      /**
       * The only sub-mapper here, and the one that produces App_id1 values when a reply is mapped.
       */
      final App_id1.Mapper app_id1FieldMapper = new App_id1.Mapper();

      @Override
      public Project_id map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final App_id1 app_id = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<App_id1>() {
          @Override
          public App_id1 read(ResponseReader reader) {
            return app_id1FieldMapper.map(reader);
          }
        });
        return new Project_id(__typename, app_id);
      }
    }
  }

  /**
   * Four-key holder read under update.project_id.app_id, with the same fields and rules as App_id
   * and Store.
   */
  public static class App_id1 {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("google", "google", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("one", "one", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("galaxy", "galaxy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String google;

    final @Nullable String one;

    final @Nullable String galaxy;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public App_id1(@NotNull String __typename, @Nullable String google, @Nullable String one,
        @Nullable String galaxy) {
      // A null __typename throws; google, one and galaxy may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
      this.galaxy = galaxy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String google() {
      return this.google;
    }

    public @Nullable String one() {
      return this.one;
    }

    public @Nullable String galaxy() {
      return this.galaxy;
    }

    /**
     * Writes the four strings at indexes 0 to 3 in read order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], google);
          writer.writeString($responseFields[2], one);
          writer.writeString($responseFields[3], galaxy);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "App_id1{"
          + "__typename=" + __typename + ", "
          + "google=" + google + ", "
          + "one=" + one + ", "
          + "galaxy=" + galaxy
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.App_id1) {
        InitializeV2Query.App_id1 that = (InitializeV2Query.App_id1) o;
        // Compares the three store strings with a null test first.
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same four-step hash as App_id, so equal field values give equal hashes across the two
      // classes, even though equals never matches across them.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (google == null) ? 0 : google.hashCode();
        h *= 1000003;
        h ^= (one == null) ? 0 : one.hashCode();
        h *= 1000003;
        h ^= (galaxy == null) ? 0 : galaxy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper that reads four strings and builds an App_id1.
     */
    public static final class Mapper implements ResponseFieldMapper<App_id1> {
      @Override
      public App_id1 map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String google = reader.readString($responseFields[1]);
        final String one = reader.readString($responseFields[2]);
        final String galaxy = reader.readString($responseFields[3]);
        return new App_id1(__typename, google, one, galaxy);
      }
    }
  }

  /**
   * Three lists under the keys google, one and galaxy. Each element type has its own class holding
   * a required store_item_id.
   */
  public static class Itemlist {
    /**
     * Index 0 is the only scalar; indexes 1 to 3 are optional lists, so any of the three may be
     * null on its own.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("google", "google", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("one", "one", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("galaxy", "galaxy", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable List<Google> google;

    final @Nullable List<One> one;

    final @Nullable List<Galaxy> galaxy;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Itemlist(@NotNull String __typename, @Nullable List<Google> google,
        @Nullable List<One> one, @Nullable List<Galaxy> galaxy) {
      // Only __typename is checked; each list is stored as the reference passed in and may be null
      // or empty.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.google = google;
      this.one = one;
      this.galaxy = galaxy;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable List<Google> google() {
      return this.google;
    }

    public @Nullable List<One> one() {
      return this.one;
    }

    public @Nullable List<Galaxy> galaxy() {
      return this.galaxy;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // Each of the three list writers casts its elements to its own element class and writes
          // them through that class's marshaller.
          writer.writeList($responseFields[1], google, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Google) value).marshaller());
            }
          });
          writer.writeList($responseFields[2], one, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((One) value).marshaller());
            }
          });
          writer.writeList($responseFields[3], galaxy, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Galaxy) value).marshaller());
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Itemlist{"
          + "__typename=" + __typename + ", "
          + "google=" + google + ", "
          + "one=" + one + ", "
          + "galaxy=" + galaxy
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Itemlist) {
        InitializeV2Query.Itemlist that = (InitializeV2Query.Itemlist) o;
        // Each list is compared with List.equals, element by element and in order, with null
        // matching only null.
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each list contributes List.hashCode, which depends on element order, or 0 when the list is
      // null.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (google == null) ? 0 : google.hashCode();
        h *= 1000003;
        h ^= (one == null) ? 0 : one.hashCode();
        h *= 1000003;
        h ^= (galaxy == null) ? 0 : galaxy.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * One sub-mapper for each element type. Each is created once and used for every element of its
     * list.
     */
    public static final class Mapper implements ResponseFieldMapper<Itemlist> {
      final Google.Mapper googleFieldMapper = new Google.Mapper();

      final One.Mapper oneFieldMapper = new One.Mapper();

      final Galaxy.Mapper galaxyFieldMapper = new Galaxy.Mapper();

      @Override
      public Itemlist map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The ListReader runs per google element and returns the Google that googleFieldMapper
        // builds from that element's object. The one and galaxy lists below follow the same
        // pattern.
        final List<Google> google = reader.readList($responseFields[1], new ResponseReader.ListReader<Google>() {
          @Override
          public Google read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Google>() {
              @Override
              public Google read(ResponseReader reader) {
                return googleFieldMapper.map(reader);
              }
            });
          }
        });
        final List<One> one = reader.readList($responseFields[2], new ResponseReader.ListReader<One>() {
          @Override
          public One read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<One>() {
              @Override
              public One read(ResponseReader reader) {
                return oneFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Galaxy> galaxy = reader.readList($responseFields[3], new ResponseReader.ListReader<Galaxy>() {
          @Override
          public Galaxy read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Galaxy>() {
              @Override
              public Galaxy read(ResponseReader reader) {
                return galaxyFieldMapper.map(reader);
              }
            });
          }
        });
        // The constructor takes the lists in key order: google, one, galaxy.
        return new Itemlist(__typename, google, one, galaxy);
      }
    }
  }

  /**
   * Element of itemlist.google with two required strings. A null store_item_id in any element
   * throws while the list is being read.
   */
  public static class Google {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_item_id", "store_item_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String store_item_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Google(@NotNull String __typename, @NotNull String store_item_id) {
      // Both fields are checked, so a Google value always has a non-null __typename and
      // store_item_id.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store_item_id = Utils.checkNotNull(store_item_id, "store_item_id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String store_item_id() {
      return this.store_item_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the two required strings at indexes 0 and 1.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_item_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Google{"
          + "__typename=" + __typename + ", "
          + "store_item_id=" + store_item_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Google) {
        InitializeV2Query.Google that = (InitializeV2Query.Google) o;
        // No null tests are needed, because the constructor rejects null for both fields.
        return this.__typename.equals(that.__typename)
         && this.store_item_id.equals(that.store_item_id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two steps with no null branches. For example, with a store_item_id hash of 0 the last
        // step leaves h equal to the previous h times 1000003.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= store_item_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper; its result comes back through the list reader in Itemlist.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Google> {
      @Override
      public Google map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String store_item_id = reader.readString($responseFields[1]);
        return new Google(__typename, store_item_id);
      }
    }
  }

  /**
   * Element of itemlist.one, with the same rules as Google but a separate class, so a One never
   * equals a Google.
   */
  public static class One {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_item_id", "store_item_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String store_item_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public One(@NotNull String __typename, @NotNull String store_item_id) {
      // Both strings are required; a null in either throws with that field's name.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store_item_id = Utils.checkNotNull(store_item_id, "store_item_id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String store_item_id() {
      return this.store_item_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename and store_item_id in index order.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_item_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "One{"
          + "__typename=" + __typename + ", "
          + "store_item_id=" + store_item_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.One) {
        InitializeV2Query.One that = (InitializeV2Query.One) o;
        // Plain equals on both fields, since neither can be null.
        return this.__typename.equals(that.__typename)
         && this.store_item_id.equals(that.store_item_id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Two multiply-and-xor steps with no null branches.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= store_item_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper for one element of the one list.
     */
    public static final class Mapper implements ResponseFieldMapper<One> {
      @Override
      public One map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String store_item_id = reader.readString($responseFields[1]);
        return new One(__typename, store_item_id);
      }
    }
  }

  /**
   * Element of itemlist.galaxy; it has the same two required strings as Google and One.
   */
  public static class Galaxy {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_item_id", "store_item_id", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String store_item_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Galaxy(@NotNull String __typename, @NotNull String store_item_id) {
      // Rejects null for both fields, so a galaxy list never holds a Galaxy missing its
      // store_item_id.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store_item_id = Utils.checkNotNull(store_item_id, "store_item_id == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String store_item_id() {
      return this.store_item_id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the two strings at indexes 0 and 1.
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_item_id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Galaxy{"
          + "__typename=" + __typename + ", "
          + "store_item_id=" + store_item_id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Galaxy) {
        InitializeV2Query.Galaxy that = (InitializeV2Query.Galaxy) o;
        // Compares both fields directly, with no null tests.
        return this.__typename.equals(that.__typename)
         && this.store_item_id.equals(that.store_item_id);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same two-step hash as Google and One over __typename and store_item_id.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= store_item_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper for one galaxy element.
     */
    public static final class Mapper implements ResponseFieldMapper<Galaxy> {
      @Override
      public Galaxy map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String store_item_id = reader.readString($responseFields[1]);
        return new Galaxy(__typename, store_item_id);
      }
    }
  }

  /**
   * A key and value pair of strings from the initializeV2.config list. All three fields are
   * required.
   */
  public static class Config {
    /**
     * Every entry has optional false, which matches the three checks in the constructor.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("key", "key", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @NotNull String key;

    final @NotNull String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Any of the three fields arriving as null throws, and the exception ends mapping of the
     * entire config list and of the reply above it.
     */
    public Config(@NotNull String __typename, @NotNull String key, @NotNull String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.key = Utils.checkNotNull(key, "key == null");
      this.value = Utils.checkNotNull(value, "value == null");
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @NotNull String key() {
      return this.key;
    }

    public @NotNull String value() {
      return this.value;
    }

    /**
     * Writes __typename, key and value in index order.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], key);
          writer.writeString($responseFields[2], value);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Config{"
          + "__typename=" + __typename + ", "
          + "key=" + key + ", "
          + "value=" + value
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof InitializeV2Query.Config) {
        InitializeV2Query.Config that = (InitializeV2Query.Config) o;
        // Plain equals on all three fields. Two entries with the same key but different values are
        // not equal, and nothing in this class detects duplicate keys within the list.
        return this.__typename.equals(that.__typename)
         && this.key.equals(that.key)
         && this.value.equals(that.value);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Three steps over __typename, key and value, with no null branches because all three fields
      // are required.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= value.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Leaf mapper for one config element; it is called through the list reader in
     * InitializeV2.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Config> {
      @Override
      public Config map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String key = reader.readString($responseFields[1]);
        final String value = reader.readString($responseFields[2]);
        return new Config(__typename, key, value);
      }
    }
  }
}
