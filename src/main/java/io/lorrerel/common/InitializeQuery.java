/*
 * Declares one GraphQL query, Initialize, which takes a project id and a store id and returns a
 * single initialize object. It also maps the JSON response into immutable Java value classes. The
 * Apollo runtime reaches everything through the Query interface: it sends the query text,
 * serializes the two Variables through their marshaller, then calls responseFieldMapper() to turn
 * the response into Data. Data.Mapper reads the initialize field and hands each nested selection
 * to the matching nested Mapper, and each Mapper reads its fields by index from its own
 * $responseFields array. Every value class can write itself back through marshaller(), and it
 * caches its toString and hashCode after the first call.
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
 * The type parameters name the response data, the wrapped data and the variables. Because wrapData
 * passes its argument through unchanged, the first two are the same Data class.
 */
public final class InitializeQuery implements Query<InitializeQuery.Data, InitializeQuery.Data, InitializeQuery.Variables> {
  /**
   * This is the query text sent to the server. Each field selected here must also appear, under
   * the same name, in the $responseFields array of the class that models that selection, because
   * the mappers look values up by those names. A field added only here is fetched but never read.
   * Every selection set asks for __typename, which each class stores as its one field that is
   * always required.
   */
  public static final String OPERATION_DEFINITION = "query Initialize($projectId: String!, $storeId: String!) {\n"
      + "  initialize(projectId: $projectId, storeId: $storeId) {\n"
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
      + "        objectstorage_secret_key\n"
      + "        sens_push_service_id\n"
      + "        sens_push_access_key\n"
      + "        sens_push_secret_key\n"
      + "      }\n"
      + "      hash_key\n"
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
   * This is the operation identifier, kept as a literal. operationId() returns its own copy of the
   * same literal instead of reading this constant, so a change to one has to be made to both.
   */
  public static final String OPERATION_ID = "8991aaf0da409a21420ebbb3763350fc6db56b62e89d5534af2363ab8460fadd";

  /**
   * The document sent is exactly the definition above; nothing is appended to it.
   */
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  /**
   * This single shared instance is returned by name(). Its string has to match the operation name
   * written after the keyword query in the definition text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "Initialize";
    }
  };

  /**
   * Set once in the constructor and never replaced, so every call to variables() returns the same
   * object.
   */
  private final InitializeQuery.Variables variables;

  /**
   * Both ids are declared String! in the query, so both are required. The checks reject a null
   * here, before any Variables object exists, so a request is never built with a missing id.
   */
  public InitializeQuery(@NotNull String projectId, @NotNull String storeId) {
    Utils.checkNotNull(projectId, "projectId == null");
    Utils.checkNotNull(storeId, "storeId == null");
    // Built only after both checks pass, so the map and marshaller inside it start from two
    // non-null strings.
    variables = new InitializeQuery.Variables(projectId, storeId);
  }

  /**
   * Returns the same literal as OPERATION_ID; keep the two identical when either changes.
   */
  @Override public String operationId() {
    return "8991aaf0da409a21420ebbb3763350fc6db56b62e89d5534af2363ab8460fadd";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query has no separate wrapper type, so the mapped Data is returned as it is.
   */
  @Override public InitializeQuery.Data wrapData(InitializeQuery.Data data) {
    return data;
  }

  @Override public InitializeQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a fresh mapper tree. Each Mapper holds its child mappers as fields, so this
   * one call creates the whole chain, from Data.Mapper down to the leaf mappers such as
   * Config.Mapper and Galaxy.Mapper.
   */
  @Override public ResponseFieldMapper<InitializeQuery.Data> responseFieldMapper() {
    return new InitializeQuery.Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * An alternative to the constructor for callers that set the two ids one at a time, for example
   * builder().projectId(p).storeId(s).build().
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private @NotNull String projectId;

    private @NotNull String storeId;

    /**
     * Package-private, so code outside this package gets a Builder only through
     * InitializeQuery.builder().
     */
    Builder() {
    }

    /**
     * Stores the value without checking it, so a null passed here is caught only later, in
     * build(). Returns this so calls can be chained.
     */
    public Builder projectId(@NotNull String projectId) {
      this.projectId = projectId;
      return this;
    }

    /**
     * Works the same way as projectId: no check here, and it returns this for chaining.
     */
    public Builder storeId(@NotNull String storeId) {
      this.storeId = storeId;
      return this;
    }

    /**
     * These checks repeat the ones in the constructor. A missing id therefore fails with the same
     * message whether the caller used the Builder or the constructor.
     */
    public InitializeQuery build() {
      Utils.checkNotNull(projectId, "projectId == null");
      Utils.checkNotNull(storeId, "storeId == null");
      return new InitializeQuery(projectId, storeId);
    }
  }

  /**
   * Holds the two query variables in two forms: typed fields for callers and a name-keyed map for
   * the runtime. The constructor is package-private, so outside code gets an instance only through
   * InitializeQuery.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps insertion order, so iteration yields projectId and then storeId. The
     * transient modifier leaves the map out of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    private final @NotNull String projectId;

    private final @NotNull String storeId;

    Variables(@NotNull String projectId, @NotNull String storeId) {
      this.projectId = projectId;
      this.storeId = storeId;
      // The keys must equal the variable names used in the query text ($projectId, $storeId) and
      // in the argument map of Data.$responseFields, because both refer to the variables by name.
      this.valueMap.put("projectId", projectId);
      this.valueMap.put("storeId", storeId);
    }

    public @NotNull String projectId() {
      return projectId;
    }

    public @NotNull String storeId() {
      return storeId;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add, remove or replace variables through it.
      // Changes to the backing map, which happen only in the constructor, would show through the
      // view.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable as a string under its query name, in the same order as valueMap. When
      // the instance comes from InitializeQuery's public constructor, both values were already
      // checked as non-null.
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
   * __typename,platform,country,language,remote_ip,sendbox,project(__typename,app_id(__typename,google,one,galaxy),public_key(__typename,google,one),ncp(__typename,objectstorage_access_key,objectstorage_secret_key,sens_push_service_id,sens_push_access_key,sens_push_secret_key),hash_key),maintenance(__typename,store(__typename,google,one,galaxy),store_id,message(__typename,default,lang,value),url),update(__typename,store_id,version,version_code,is_force,project_id(__typename,app_id(__typename,google,one,galaxy))),itemlist(__typename,google(__typename,store_item_id),one(__typename,store_item_id),galaxy(__typename,store_item_id)),config(__typename,key,value)
   */
  public static class Initialize {
    /**
     * Describes each field in the order it is read and written: index 0 is __typename and index 10
     * is config. The fourth argument marks a field optional, and only __typename is required here.
     * The marshaller and the Mapper both reach entries by index, so inserting a field means
     * shifting every later index in both places, and in the matching ResponseReader and
     * ResponseWriter calls.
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
     * The GraphQL type name reported by the server. It is the only field of Initialize that the
     * constructor requires.
     */
    final @NotNull String __typename;

    final @Nullable String platform;

    final @Nullable String country;

    final @Nullable String language;

    final @Nullable String remote_ip;

    /**
     * A boxed Boolean, so an absent value stays null and is not confused with false.
     */
    final @Nullable Boolean sendbox;

    /**
     * The four nested objects below are each mapped by their own Mapper and may each be null on
     * their own.
     */
    final @Nullable Project project;

    final @Nullable Maintenance maintenance;

    final @Nullable Update update;

    final @Nullable Itemlist itemlist;

    /**
     * Null when the server sends no list. An empty list is kept as an empty list, so the two cases
     * stay distinct in equals and hashCode.
     */
    final @Nullable List<Config> config;

    /**
     * A lazily filled cache for toString. It is volatile so a string written by one thread is seen
     * by others. Two threads calling at the same time may both build the text, which only repeats
     * the work and yields equal strings.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a possible hash value and so cannot mean "not yet
     * computed".
     */
    private volatile boolean $hashCodeMemoized;

    public Initialize(@NotNull String __typename, @Nullable String platform,
        @Nullable String country, @Nullable String language, @Nullable String remote_ip,
        @Nullable Boolean sendbox, @Nullable Project project, @Nullable Maintenance maintenance,
        @Nullable Update update, @Nullable Itemlist itemlist, @Nullable List<Config> config) {
      // Only __typename is checked. Every other argument may be null, matching the optional flags
      // in $responseFields.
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
     * Writes the fields back in the same order, and under the same descriptors, that the Mapper
     * reads them with. Each nested object is written through its own marshaller. A null child is
     * passed to the writer as a null marshaller, so no method is ever called on a null reference.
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
          // The guard avoids calling marshaller() on an absent project; the writer receives null
          // for that field instead. The next three lines use the same pattern for maintenance,
          // update and itemlist.
          writer.writeObject($responseFields[6], project != null ? project.marshaller() : null);
          writer.writeObject($responseFields[7], maintenance != null ? maintenance.marshaller() : null);
          writer.writeObject($responseFields[8], update != null ? update.marshaller() : null);
          writer.writeObject($responseFields[9], itemlist != null ? itemlist.marshaller() : null);
          // Passes the whole list plus a callback; the writer calls the callback once per element.
          // Each element is cast to Config and written through its own marshaller, which works
          // because the list's element type is Config.
          writer.writeList($responseFields[10], config, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Config) value).marshaller());
            }
          });
        }
      };
    }

    /**
     * Built on the first call from every field, including the toString text of nested objects and
     * lists, and returned from the cache on later calls.
     */
    @Override public String toString() {
      if ($toString == null) {
        $toString = "Initialize{"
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

    /**
     * Two Initialize objects are equal when all eleven fields match. Two nulls count as equal.
     * Nested objects and the config list are compared through their own equals, which goes on down
     * the tree.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Initialize) {
        Initialize that = (Initialize) o;
        // __typename is compared without a null guard because the constructor guarantees it is
        // set.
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

    /**
     * Folds the fields into one int in declaration order. h starts at 1, and for each field it is
     * multiplied by 1000003 and then XORed with that field's hash, where a null field contributes
     * 0. Overflow in the multiplication wraps around in Java int arithmetic, and that is intended
     * here. The result is cached after the first call.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        // For example, the first two steps turn 1 into 1000003 and then XOR in the __typename
        // hash. Each later field repeats multiply-then-XOR on the running value, so the same
        // values in a different field order give a different hash.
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
        // Written after $hashCode, so a thread that sees the flag as true also reads the stored
        // hash and never the default 0.
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Turns one initialize response object into an Initialize. Its child mappers are created once
     * per Mapper instance and reused for every nested object and list element it reads.
     */
    public static final class Mapper implements ResponseFieldMapper<Initialize> {
      final Project.Mapper projectFieldMapper = new Project.Mapper();

      final Maintenance.Mapper maintenanceFieldMapper = new Maintenance.Mapper();

      final Update.Mapper updateFieldMapper = new Update.Mapper();

      final Itemlist.Mapper itemlistFieldMapper = new Itemlist.Mapper();

      final Config.Mapper configFieldMapper = new Config.Mapper();

      @Override
      public Initialize map(ResponseReader reader) {
        // Values are read in $responseFields order, and each read looks up the value by that
        // descriptor's response name.
        final String __typename = reader.readString($responseFields[0]);
        final String platform = reader.readString($responseFields[1]);
        final String country = reader.readString($responseFields[2]);
        final String language = reader.readString($responseFields[3]);
        final String remote_ip = reader.readString($responseFields[4]);
        final Boolean sendbox = reader.readBoolean($responseFields[5]);
        // The callback maps the nested object with the shared Project mapper. When the response
        // holds null for project, readObject yields null and the local stays null. The next three
        // reads follow the same pattern.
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
        // Uses two levels of callback: the list reader visits each element, and the inner object
        // reader maps it with the shared Config mapper. The result holds one Config per element,
        // in response order.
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
        // The constructor enforces the only required field, so if __typename came back null,
        // mapping stops here with an exception instead of returning a partial Initialize.
        return new Initialize(__typename, platform, country, language, remote_ip, sendbox, project, maintenance, update, itemlist, config);
      }
    }
  }

  /**
   * Holds the project selection: an app_id object, a public_key object, an ncp object and a
   * hash_key string. Only __typename is required, so any of the other four may be null.
   */
  public static class Project {
    /**
     * Indexes 1 to 3 are nested objects, each with its own Mapper, and index 4 is a plain string.
     * The marshaller and the Mapper below both follow this order.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("app_id", "app_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("public_key", "public_key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("ncp", "ncp", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("hash_key", "hash_key", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable App_id app_id;

    final @Nullable Public_key public_key;

    final @Nullable Ncp ncp;

    final @Nullable String hash_key;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Project(@NotNull String __typename, @Nullable App_id app_id,
        @Nullable Public_key public_key, @Nullable Ncp ncp, @Nullable String hash_key) {
      // As in every class here, the constructor checks __typename and accepts null for the
      // optional fields.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.app_id = app_id;
      this.public_key = public_key;
      this.ncp = ncp;
      this.hash_key = hash_key;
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

    /**
     * Writes the three nested objects through their own marshallers, with null guards, and then
     * hash_key at index 4.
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
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Project{"
            + "__typename=" + __typename + ", "
            + "app_id=" + app_id + ", "
            + "public_key=" + public_key + ", "
            + "ncp=" + ncp + ", "
            + "hash_key=" + hash_key
            + "}";
      }
      return $toString;
    }

    /**
     * Equality covers all five fields. app_id, public_key and ncp are compared through their own
     * equals, so two Project objects mapped from identical responses are equal.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Project) {
        Project that = (Project) o;
        return this.__typename.equals(that.__typename)
         && ((this.app_id == null) ? (that.app_id == null) : this.app_id.equals(that.app_id))
         && ((this.public_key == null) ? (that.public_key == null) : this.public_key.equals(that.public_key))
         && ((this.ncp == null) ? (that.ncp == null) : this.ncp.equals(that.ncp))
         && ((this.hash_key == null) ? (that.hash_key == null) : this.hash_key.equals(that.hash_key));
      }
      return false;
    }

    /**
     * Uses the same multiply-then-XOR fold as Initialize. For example, with only __typename set to
     * a string with hash t, the result is (1000003 ^ t) multiplied by 1000003 four more times,
     * because each null field XORs in 0.
     */
    @Override public int hashCode() {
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Keeps one mapper for each nested type. The App_id, Public_key and Ncp mappers have no fields
     * of their own, so one instance serves every read.
     */
    public static final class Mapper implements ResponseFieldMapper<Project> {
      final App_id.Mapper app_idFieldMapper = new App_id.Mapper();

      final Public_key.Mapper public_keyFieldMapper = new Public_key.Mapper();

      final Ncp.Mapper ncpFieldMapper = new Ncp.Mapper();

      @Override
      public Project map(ResponseReader reader) {
        // Read order follows the descriptor array: __typename, then the three nested objects, then
        // hash_key.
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
        // Only __typename is required, so a Project can come back with every other field null.
        return new Project(__typename, app_id, public_key, ncp, hash_key);
      }
    }
  }

  /**
   * Three optional strings named google, one and galaxy under project.app_id. Store and App_id1
   * have the same shape but are separate classes. Because equals tests instanceof App_id, an
   * App_id is never equal to a Store or an App_id1, even when all the values match.
   */
  public static class App_id {
    /**
     * Four flat string descriptors. Only index 0 is required.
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
      // Rejects a null type name; the three named strings may each be null.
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
     * Writes the four strings in index order. writeString receives null as it is for any absent
     * value.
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

    @Override public String toString() {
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

    /**
     * Compares the type name directly, and compares each of the three strings null-safely.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof App_id) {
        App_id that = (App_id) o;
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    /**
     * With only __typename set, to a string with hash t, this yields (1000003 ^ t) multiplied by
     * 1000003 three more times.
     */
    @Override public int hashCode() {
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
     * Reads four flat strings, so it needs no child mappers and keeps no state.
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
   * Two optional strings, google and one, under project.public_key. Unlike App_id there is no
   * galaxy field, matching the query's public_key selection.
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
     * Rejects a null type name, and accepts null for either string.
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
     * Writes __typename, google and one at indexes 0 to 2.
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

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Public_key{"
            + "__typename=" + __typename + ", "
            + "google=" + google + ", "
            + "one=" + one
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Public_key) {
        Public_key that = (Public_key) o;
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one));
      }
      return false;
    }

    /**
     * Folds three fields. For example, with both strings null the result is (1000003 ^ t) *
     * 1000003 * 1000003, where t is the type-name hash.
     */
    @Override public int hashCode() {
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
     * Reads the three strings in descriptor order and passes them straight to the constructor.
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
   * Five optional strings from the ncp selection, each read and written as a plain string, with no
   * nested objects.
   */
  public static class Ncp {
    /**
     * Descriptor names must stay spelled exactly as in the query text, because readString looks up
     * each value by these names.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("objectstorage_access_key", "objectstorage_access_key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("objectstorage_secret_key", "objectstorage_secret_key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sens_push_service_id", "sens_push_service_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sens_push_access_key", "sens_push_access_key", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("sens_push_secret_key", "sens_push_secret_key", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable String objectstorage_access_key;

    final @Nullable String objectstorage_secret_key;

    final @Nullable String sens_push_service_id;

    final @Nullable String sens_push_access_key;

    final @Nullable String sens_push_secret_key;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Ncp(@NotNull String __typename, @Nullable String objectstorage_access_key,
        @Nullable String objectstorage_secret_key, @Nullable String sens_push_service_id,
        @Nullable String sens_push_access_key, @Nullable String sens_push_secret_key) {
      // Only __typename is checked; each of the five strings may be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.objectstorage_access_key = objectstorage_access_key;
      this.objectstorage_secret_key = objectstorage_secret_key;
      this.sens_push_service_id = sens_push_service_id;
      this.sens_push_access_key = sens_push_access_key;
      this.sens_push_secret_key = sens_push_secret_key;
    }

    public @NotNull String __typename() {
      return this.__typename;
    }

    public @Nullable String objectstorage_access_key() {
      return this.objectstorage_access_key;
    }

    public @Nullable String objectstorage_secret_key() {
      return this.objectstorage_secret_key;
    }

    public @Nullable String sens_push_service_id() {
      return this.sens_push_service_id;
    }

    public @Nullable String sens_push_access_key() {
      return this.sens_push_access_key;
    }

    public @Nullable String sens_push_secret_key() {
      return this.sens_push_secret_key;
    }

    /**
     * Writes all six strings in index order, 0 to 5.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], objectstorage_access_key);
          writer.writeString($responseFields[2], objectstorage_secret_key);
          writer.writeString($responseFields[3], sens_push_service_id);
          writer.writeString($responseFields[4], sens_push_access_key);
          writer.writeString($responseFields[5], sens_push_secret_key);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Ncp{"
            + "__typename=" + __typename + ", "
            + "objectstorage_access_key=" + objectstorage_access_key + ", "
            + "objectstorage_secret_key=" + objectstorage_secret_key + ", "
            + "sens_push_service_id=" + sens_push_service_id + ", "
            + "sens_push_access_key=" + sens_push_access_key + ", "
            + "sens_push_secret_key=" + sens_push_secret_key
            + "}";
      }
      return $toString;
    }

    /**
     * Six fields compared in order. The string fields use the same null-safe pattern as the other
     * classes.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Ncp) {
        Ncp that = (Ncp) o;
        return this.__typename.equals(that.__typename)
         && ((this.objectstorage_access_key == null) ? (that.objectstorage_access_key == null) : this.objectstorage_access_key.equals(that.objectstorage_access_key))
         && ((this.objectstorage_secret_key == null) ? (that.objectstorage_secret_key == null) : this.objectstorage_secret_key.equals(that.objectstorage_secret_key))
         && ((this.sens_push_service_id == null) ? (that.sens_push_service_id == null) : this.sens_push_service_id.equals(that.sens_push_service_id))
         && ((this.sens_push_access_key == null) ? (that.sens_push_access_key == null) : this.sens_push_access_key.equals(that.sens_push_access_key))
         && ((this.sens_push_secret_key == null) ? (that.sens_push_secret_key == null) : this.sens_push_secret_key.equals(that.sens_push_secret_key));
      }
      return false;
    }

    /**
     * With all five optional strings null, the result is (1000003 ^ t) multiplied by 1000003 five
     * more times, where t is the type-name hash.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (objectstorage_access_key == null) ? 0 : objectstorage_access_key.hashCode();
        h *= 1000003;
        h ^= (objectstorage_secret_key == null) ? 0 : objectstorage_secret_key.hashCode();
        h *= 1000003;
        h ^= (sens_push_service_id == null) ? 0 : sens_push_service_id.hashCode();
        h *= 1000003;
        h ^= (sens_push_access_key == null) ? 0 : sens_push_access_key.hashCode();
        h *= 1000003;
        h ^= (sens_push_secret_key == null) ? 0 : sens_push_secret_key.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads six strings and builds an Ncp. Nothing here is nested, so no child mappers are needed.
     */
    public static final class Mapper implements ResponseFieldMapper<Ncp> {
      @Override
      public Ncp map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String objectstorage_access_key = reader.readString($responseFields[1]);
        final String objectstorage_secret_key = reader.readString($responseFields[2]);
        final String sens_push_service_id = reader.readString($responseFields[3]);
        final String sens_push_access_key = reader.readString($responseFields[4]);
        final String sens_push_secret_key = reader.readString($responseFields[5]);
        return new Ncp(__typename, objectstorage_access_key, objectstorage_secret_key, sens_push_service_id, sens_push_access_key, sens_push_secret_key);
      }
    }
  }

  /**
   * The maintenance selection: a nested Store object, a store_id string, a list of Message entries
   * and a url. Everything except __typename may be null.
   */
  public static class Maintenance {
    /**
     * Index 3 is a list descriptor, so the Mapper reads it with readList and the marshaller writes
     * it with writeList, one element at a time through the Message type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("store", "store", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("store_id", "store_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("message", "message", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable Store store;

    final @Nullable String store_id;

    /**
     * The list keeps response order. Null means the server sent no list, which is different from
     * an empty list.
     */
    final @Nullable List<Message> message;

    final @Nullable String url;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Maintenance(@NotNull String __typename, @Nullable Store store,
        @Nullable String store_id, @Nullable List<Message> message, @Nullable String url) {
      // Only __typename is enforced; store, store_id, message and url may each be null.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.store = store;
      this.store_id = store_id;
      this.message = message;
      this.url = url;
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

    /**
     * Mixes three kinds of write: the nested store object with a null guard, plain strings, and
     * the message list written element by element.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          writer.writeObject($responseFields[1], store != null ? store.marshaller() : null);
          writer.writeString($responseFields[2], store_id);
          // Each element is cast to Message and written through that Message's own marshaller.
          writer.writeList($responseFields[3], message, new ResponseWriter.ListWriter() {
            @Override
            public void write(Object value, ResponseWriter.ListItemWriter listItemWriter) {
              listItemWriter.writeObject(((Message) value).marshaller());
            }
          });
          writer.writeString($responseFields[4], url);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Maintenance{"
            + "__typename=" + __typename + ", "
            + "store=" + store + ", "
            + "store_id=" + store_id + ", "
            + "message=" + message + ", "
            + "url=" + url
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Maintenance) {
        Maintenance that = (Maintenance) o;
        // The message list is compared with List.equals, so order matters: the same messages in a
        // different order make two Maintenance objects unequal.
        return this.__typename.equals(that.__typename)
         && ((this.store == null) ? (that.store == null) : this.store.equals(that.store))
         && ((this.store_id == null) ? (that.store_id == null) : this.store_id.equals(that.store_id))
         && ((this.message == null) ? (that.message == null) : this.message.equals(that.message))
         && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
      }
      return false;
    }

    /**
     * The message list's hash also depends on element order, in the same way as equals above.
     */
    @Override public int hashCode() {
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
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Holds the Store and Message mappers. The Message mapper is reused for every element of the
     * message list.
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
        // The outer callback runs once per list element, and the inner callback maps each element
        // with the shared Message mapper.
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
        // Builds the object in the same field order as the constructor parameters.
        return new Maintenance(__typename, store, store_id, message, url);
      }
    }
  }

  /**
   * Three optional strings named google, one and galaxy under maintenance.store. The same shape as
   * App_id, but a distinct class, so instances of the two never compare equal.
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
      // Only the type name is required.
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
     * Writes the four strings in index order.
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

    @Override public String toString() {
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Store) {
        Store that = (Store) o;
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    /**
     * With only __typename set, the fold gives (1000003 ^ t) multiplied by 1000003 three more
     * times, where t is the type-name hash.
     */
    @Override public int hashCode() {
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
     * A flat reader of four strings with no child mappers.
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
   * One entry of maintenance.message: a Boolean default flag, a lang string and a value string,
   * all optional.
   */
  public static class Message {
    /**
     * The GraphQL field is named default, which is a Java keyword. The descriptor keeps that name
     * so reading and writing match the response, while the Java field and accessor use default_.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("default", "default", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("lang", "lang", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    /**
     * Boxed, so a missing flag stays null instead of turning into false.
     */
    final @Nullable Boolean default_;

    final @Nullable String lang;

    final @Nullable String value;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Message(@NotNull String __typename, @Nullable Boolean default_, @Nullable String lang,
        @Nullable String value) {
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
          // Written with writeBoolean under the default descriptor, so the output key is default,
          // not default_.
          writer.writeBoolean($responseFields[1], default_);
          writer.writeString($responseFields[2], lang);
          writer.writeString($responseFields[3], value);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Message{"
            + "__typename=" + __typename + ", "
            + "default_=" + default_ + ", "
            + "lang=" + lang + ", "
            + "value=" + value
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Message) {
        Message that = (Message) o;
        return this.__typename.equals(that.__typename)
         && ((this.default_ == null) ? (that.default_ == null) : this.default_.equals(that.default_))
         && ((this.lang == null) ? (that.lang == null) : this.lang.equals(that.lang))
         && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
      }
      return false;
    }

    /**
     * Boolean.hashCode gives fixed values for true and false, so the flag adds one of two
     * constants to the fold, or 0 when it is null.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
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
        // Read with readBoolean, which matches the Boolean descriptor type at index 1.
        final Boolean default_ = reader.readBoolean($responseFields[1]);
        final String lang = reader.readString($responseFields[2]);
        final String value = reader.readString($responseFields[3]);
        return new Message(__typename, default_, lang, value);
      }
    }
  }

  /**
   * The update selection. Unlike most nested types it has three required fields: __typename,
   * store_id and project_id. version, version_code and is_force may be null.
   */
  public static class Update {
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

    final @Nullable String version_code;

    final @Nullable Boolean is_force;

    final @NotNull Project_id project_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Update(@NotNull String __typename, @NotNull String store_id, @Nullable String version,
        @Nullable String version_code, @Nullable Boolean is_force,
        @NotNull Project_id project_id) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Rejects a null store_id, so an update object without one fails during mapping.
      this.store_id = Utils.checkNotNull(store_id, "store_id == null");
      this.version = version;
      this.version_code = version_code;
      this.is_force = is_force;
      // project_id is also required, so every Update built through this constructor has a non-null
      // Project_id.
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
          // No null guard here, unlike the optional objects elsewhere, because the constructor
          // guarantees project_id is set.
          writer.writeObject($responseFields[5], project_id.marshaller());
        }
      };
    }

    @Override public String toString() {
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Update) {
        Update that = (Update) o;
        // store_id and project_id are compared directly, without null handling, because both are
        // guaranteed non-null.
        return this.__typename.equals(that.__typename)
         && this.store_id.equals(that.store_id)
         && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
         && ((this.version_code == null) ? (that.version_code == null) : this.version_code.equals(that.version_code))
         && ((this.is_force == null) ? (that.is_force == null) : this.is_force.equals(that.is_force))
         && this.project_id.equals(that.project_id);
      }
      return false;
    }

    /**
     * The two required fields are hashed directly, and the three optional ones fall back to 0 when
     * they are null.
     */
    @Override public int hashCode() {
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
      /**
       * This mapper is used once per Update for the required project_id object.
       */
      final Project_id.Mapper project_idFieldMapper = new Project_id.Mapper();

      @Override
      public Update map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String store_id = reader.readString($responseFields[1]);
        final String version = reader.readString($responseFields[2]);
        final String version_code = reader.readString($responseFields[3]);
        final Boolean is_force = reader.readBoolean($responseFields[4]);
        // If the response holds null here, readObject yields null and the Update constructor below
        // rejects it.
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
   * Wraps a single optional App_id1 object reached through update.project_id.
   */
  public static class Project_id {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("app_id", "app_id", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final @NotNull String __typename;

    final @Nullable App_id1 app_id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked, so app_id may be null.
     */
    public Project_id(@NotNull String __typename, @Nullable App_id1 app_id) {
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
          // The null guard lets an absent app_id be written as null instead of calling
          // marshaller() on nothing.
          writer.writeObject($responseFields[1], app_id != null ? app_id.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Project_id{"
            + "__typename=" + __typename + ", "
            + "app_id=" + app_id
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Project_id) {
        Project_id that = (Project_id) o;
        return this.__typename.equals(that.__typename)
         && ((this.app_id == null) ? (that.app_id == null) : this.app_id.equals(that.app_id));
      }
      return false;
    }

    /**
     * With app_id null, the result is (1000003 ^ t) * 1000003, where t is the type-name hash.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (app_id == null) ? 0 : app_id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Project_id> {
      /**
       * Maps update.project_id.app_id with the App_id1 mapper, not the App_id mapper used under
       * project.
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
   * Holds the same three optional strings as App_id, but for update.project_id.app_id. As a
   * separate class, its instances are never equal to App_id or Store instances.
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
      // Same rule as App_id: only the type name is required.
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
     * Writes the four strings in index order, the same as App_id.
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

    @Override public String toString() {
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof App_id1) {
        App_id1 that = (App_id1) o;
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    /**
     * The fold is the same as App_id's. Equal values give equal hashes across the two classes, but
     * equals still keeps them apart.
     */
    @Override public int hashCode() {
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
     * Reads four flat strings, with no child mappers.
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
   * Three optional lists named google, one and galaxy. Each holds item objects of a matching
   * class, and each item carries a required store_item_id.
   */
  public static class Itemlist {
    /**
     * Indexes 1 to 3 are all lists. Null and empty lists are kept distinct through mapping,
     * equality and hashing.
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
      // Only __typename is enforced. Any of the three lists may be null, and their elements are
      // checked by their own constructors.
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

    /**
     * Writes each list element by element. Each callback casts the element to the list's own item
     * class before asking it for its marshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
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

    @Override public String toString() {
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

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Itemlist) {
        Itemlist that = (Itemlist) o;
        // The lists are compared with List.equals, so both the item values and their order must
        // match.
        return this.__typename.equals(that.__typename)
         && ((this.google == null) ? (that.google == null) : this.google.equals(that.google))
         && ((this.one == null) ? (that.one == null) : this.one.equals(that.one))
         && ((this.galaxy == null) ? (that.galaxy == null) : this.galaxy.equals(that.galaxy));
      }
      return false;
    }

    /**
     * Each list's hash depends on its elements in order. A null list contributes 0.
     */
    @Override public int hashCode() {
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
     * Keeps one mapper per item class, reused for every element of that list.
     */
    public static final class Mapper implements ResponseFieldMapper<Itemlist> {
      final Google.Mapper googleFieldMapper = new Google.Mapper();

      final One.Mapper oneFieldMapper = new One.Mapper();

      final Galaxy.Mapper galaxyFieldMapper = new Galaxy.Mapper();

      @Override
      public Itemlist map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Maps each element of the google list with the shared Google mapper. The one and galaxy
        // lists below repeat this pattern with their own item classes.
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
        // Any exception from an item constructor, such as a null store_item_id, propagates out of
        // this method, so no Itemlist is returned.
        return new Itemlist(__typename, google, one, galaxy);
      }
    }
  }

  /**
   * An item in the google list. Both fields are required, and the constructor rejects null for
   * either.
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
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // An element without store_item_id fails here, and that ends the mapping of the whole list.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_item_id);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Google{"
            + "__typename=" + __typename + ", "
            + "store_item_id=" + store_item_id
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Google) {
        Google that = (Google) o;
        // Both fields are guaranteed non-null, so they are compared directly.
        return this.__typename.equals(that.__typename)
         && this.store_item_id.equals(that.store_item_id);
      }
      return false;
    }

    /**
     * The result is ((1000003 ^ t) * 1000003) ^ s, where t and s are the hashes of __typename and
     * store_item_id.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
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
     * Reads two strings and leaves the null checks to the constructor.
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
   * An item in the one list. It has the same fields as Google, but equals tests instanceof One, so
   * a One never equals a Google or a Galaxy.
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
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null store_item_id is rejected, as in Google.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_item_id);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "One{"
            + "__typename=" + __typename + ", "
            + "store_item_id=" + store_item_id
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof One) {
        One that = (One) o;
        return this.__typename.equals(that.__typename)
         && this.store_item_id.equals(that.store_item_id);
      }
      return false;
    }

    /**
     * Uses the same two-field fold as Google, so equal values give equal hashes even though equals
     * separates the classes.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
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
     * Reads two strings and leaves the null checks to the constructor.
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
   * An item in the galaxy list, with the same shape and rules as Google and One.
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
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A null store_item_id is rejected, as in the other two item classes.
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
          writer.writeString($responseFields[0], __typename);
          writer.writeString($responseFields[1], store_item_id);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Galaxy{"
            + "__typename=" + __typename + ", "
            + "store_item_id=" + store_item_id
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Galaxy) {
        Galaxy that = (Galaxy) o;
        return this.__typename.equals(that.__typename)
         && this.store_item_id.equals(that.store_item_id);
      }
      return false;
    }

    /**
     * Uses the same two-field fold as Google and One.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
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
     * Reads two strings and leaves the null checks to the constructor.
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
   * One key/value entry from the config list. All three fields are required and are checked in the
   * constructor.
   */
  public static class Config {
    /**
     * All three descriptors pass false as the optional flag, so key and value must both be present
     * for each entry.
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

    public Config(@NotNull String __typename, @NotNull String key, @NotNull String value) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // A config entry with a null key or value fails here, and the exception ends the mapping of
      // the whole config list.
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

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Config{"
            + "__typename=" + __typename + ", "
            + "key=" + key + ", "
            + "value=" + value
            + "}";
      }
      return $toString;
    }

    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Config) {
        Config that = (Config) o;
        // All three fields are non-null, so they are compared directly. Two entries with the same
        // key but different values are not equal.
        return this.__typename.equals(that.__typename)
         && this.key.equals(that.key)
         && this.value.equals(that.value);
      }
      return false;
    }

    /**
     * The result is ((((1000003 ^ t) * 1000003) ^ k) * 1000003) ^ v, where t, k and v are the
     * hashes of the three strings.
     */
    @Override public int hashCode() {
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
     * Reads three strings in descriptor order and leaves the null checks to the constructor.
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

  /**
   * The root of the response tree: it holds the single initialize field. responseFieldMapper()
   * returns a Data.Mapper, and that mapper produces instances of this class.
   */
  public static class Data implements Operation.Data {
    /**
     * The argument map binds initialize's projectId and storeId arguments to the variables of the
     * same names, each entry marked with kind Variable instead of a literal value. These names
     * must match the keys in Variables. The optional flag is true, so a null initialize is
     * accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("initialize", "initialize", new UnmodifiableMapBuilder<String, Object>(2)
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
     * Null when the server returns no initialize object. Callers must check before reading any
     * deeper.
     */
    final @Nullable Initialize initialize;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * No check here, because initialize is optional.
     */
    public Data(@Nullable Initialize initialize) {
      this.initialize = initialize;
    }

    public @Nullable Initialize initialize() {
      return this.initialize;
    }

    /**
     * Writes initialize through its own marshaller, which in turn writes the whole nested tree. A
     * null initialize is written as null.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeObject($responseFields[0], initialize != null ? initialize.marshaller() : null);
        }
      };
    }

    @Override public String toString() {
      if ($toString == null) {
        $toString = "Data{"
            + "initialize=" + initialize
            + "}";
      }
      return $toString;
    }

    /**
     * Equal when both initialize values are null, or when they are equal all the way down the
     * nested tree.
     */
    @Override public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.initialize == null) ? (that.initialize == null) : this.initialize.equals(that.initialize));
      }
      return false;
    }

    /**
     * With initialize null, h = 1 * 1000003, then XORed with 0, which gives 1000003.
     */
    @Override public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (initialize == null) ? 0 : initialize.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper. Its own constructor creates every mapper below it in the
       * tree.
       */
      final Initialize.Mapper initializeFieldMapper = new Initialize.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the initialize object under the argument-bearing descriptor. When the response
        // holds null, readObject yields null and Data is built with no initialize.
        final Initialize initialize = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Initialize>() {
          @Override
          public Initialize read(ResponseReader reader) {
            return initializeFieldMapper.map(reader);
          }
        });
        return new Data(initialize);
      }
    }
  }
}
