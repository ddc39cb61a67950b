/*
 * Defines the ProjectInfo GraphQL query, which fetches a project's ncp_project_id and
 * extra_permission by an optional id and turns the response into immutable objects. A caller
 * builds it through Builder or the constructor, and the id is wrapped in Variables; the query then
 * exposes its text, variables and response mapper through the Apollo Query accessors. On a
 * response, Data.Mapper reads the project object and passes its fields to Project.Mapper, giving a
 * Data that holds a Project or null. The marshallers run the other way and write the same fields
 * in the same order. Both directions use the $responseFields tables.
 */
package io.lorrerel.common;

import com.apollographql.apollo.api.Input;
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

import io.lorrerel.common.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Implements Query with Data as both the raw and the wrapped result type, so wrapData can return
 * its argument unchanged.
 */
@SuppressWarnings("all")
public final class ProjectInfoQuery implements Query<ProjectInfoQuery.Data, ProjectInfoQuery.Data, ProjectInfoQuery.Variables> {
  /**
   * The query text sent to the server; its selection must name the same fields as the
   * $responseFields tables of Project and Data, because the mappers read the response by those
   * names.
   */
  public static final String OPERATION_DEFINITION = "query ProjectInfo($id: ID) {\n"
      + "  project(id: $id) {\n"
      + "    __typename\n"
      + "    ncp_project_id\n"
      + "    extra_permission\n"
      + "  }\n"
      + "}";

  public static final String OPERATION_ID = "0e2e0a1f9a5d873fcc0dd2f431908b5de6ee7f293610f7e9231641f700a8c15b";

  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION;

  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ProjectInfo";
    }
  };

  private final ProjectInfoQuery.Variables variables;

  /**
   * Rejects a null Input but accepts Input.absent() or an Input holding null; Variables keeps that
   * difference and uses it to decide whether id is sent at all.
   */
  public ProjectInfoQuery(Input<String> id) {
    Utils.checkNotNull(id, "id == null");
    variables = new ProjectInfoQuery.Variables(id);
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
  public ProjectInfoQuery.Variables variables() {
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
     * Starts absent, so calling build() without id() or idInput() yields a query whose variables
     * leave out id entirely.
     */
    private Input<String> id = Input.absent();

    Builder() {
    }

    /**
     * Uses Input.fromNullable, so passing null here is kept as a defined null value and is not
     * turned back into absent.
     */
    public Builder id(String id) {
      this.id = Input.fromNullable(id);
      return this;
    }

    public Builder idInput(Input<String> id) {
      this.id = Utils.checkNotNull(id, "id == null");
      return this;
    }

    public ProjectInfoQuery build() {
      return new ProjectInfoQuery(id);
    }
  }

  public static class Project {
    /**
     * Index order matters: marshal() writes and Mapper.map() reads slots 0, 1, 2 in that order.
     * The fourth argument marks __typename as required and the other two as nullable, matching the
     * constructor, which checks only __typename.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("ncp_project_id", "ncp_project_id", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("extra_permission", "extra_permission", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String ncp_project_id;

    final String extra_permission;

    /**
     * Caches for toString() and hashCode(); volatile so other threads see a finished value. Two
     * threads racing may each compute it, which does no harm because all fields are final and give
     * the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Project(String __typename, String ncp_project_id,
        String extra_permission) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.ncp_project_id = ncp_project_id;
      this.extra_permission = extra_permission;
    }

    public String __typename() {
      return this.__typename;
    }

    public String ncp_project_id() {
      return this.ncp_project_id;
    }

    public String extra_permission() {
      return this.extra_permission;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Project.this.__typename);
          writer.writeString($responseFields[1], Project.this.ncp_project_id);
          writer.writeString($responseFields[2], Project.this.extra_permission);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Project{"
          + "__typename=" + __typename + ", "
          + "ncp_project_id=" + ncp_project_id + ", "
          + "extra_permission=" + extra_permission
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // __typename is compared with plain equals because the constructor guarantees it is
      // non-null; the two optional fields use a null-safe comparison.
      if (o instanceof Project) {
        Project that = (Project) o;
        return this.__typename.equals(that.__typename)
         && ((this.ncp_project_id == null) ? (that.ncp_project_id == null) : this.ncp_project_id.equals(that.ncp_project_id))
         && ((this.extra_permission == null) ? (that.extra_permission == null) : this.extra_permission.equals(that.extra_permission));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Starts h at 1 and folds in each field by multiplying by 1000003 and then xoring its hash,
      // with a null field counted as 0.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= (ncp_project_id == null) ? 0 : ncp_project_id.hashCode();
        h *= 1000003;
        h ^= (extra_permission == null) ? 0 : extra_permission.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Project> {
      @Override
      public Project map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        final String ncp_project_id = reader.readString($responseFields[1]);
        final String extra_permission = reader.readString($responseFields[2]);
        return new Project(__typename, ncp_project_id, extra_permission);
      }
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The argument map records that project's id argument refers to the variable id rather than a
     * literal, mirroring project(id: $id) in the query text; the true flag lets the whole project
     * object be null.
     */
    final static ResponseField[] $responseFields = {
      ResponseField.forObject("project", "project", new UnmodifiableMapBuilder<String, Object>(1)
        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "id")
        .build())
      .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final Project project;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(Project project) {
      this.project = project;
    }

    public Project project() {
      return this.project;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null project is written as null instead of asking a missing object for its
          // marshaller.
          writer.writeObject($responseFields[0], Data.this.project != null ? Data.this.project.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "project=" + project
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
        return ((this.project == null) ? (that.project == null) : this.project.equals(that.project));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With no project, h = 1 * 1000003 ^ 0 = 1000003, so every Data without a project has this
        // hash.
        h ^= (project == null) ? 0 : project.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One Project.Mapper is created per Data.Mapper and reused on every read; it keeps no state
       * between calls.
       */
      final Project.Mapper projectFieldMapper = new Project.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Passes the nested project object to Project.Mapper through an ObjectReader; the result
        // may be null because the field is nullable.
        final Project project = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Project>() {
          @Override
          public Project read(ResponseReader reader) {
            return projectFieldMapper.map(reader);
          }
        });
        return new Data(project);
      }
    }
  }

  public static final class Variables extends Operation.Variables {
    private final Input<String> id;

    /**
     * Holds only the variables that are defined, in insertion order; transient keeps it out of
     * Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    Variables(Input<String> id) {
      this.id = id;
      // An absent id leaves the map empty, while a defined null is stored as a null value, so the
      // two cases stay distinct here and in marshal().
      if (id.defined) {
        this.valueMap.put("id", this.id.value);
      }
    }

    public Input<String> id() {
      return this.id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables; the map itself is
      // filled once in the constructor.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes id with the ID custom type, matching the $id: ID declaration; an absent id
          // writes nothing, and a defined null writes null.
          if (Variables.this.id.defined) {
            writer.writeCustom("id", CustomType.ID, Variables.this.id.value != null ? (String) Variables.this.id.value : null);
          }
        }
      };
    }
  }
}
