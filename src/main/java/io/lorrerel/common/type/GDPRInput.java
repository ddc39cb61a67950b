package io.lorrerel.common.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;

import java.io.IOException;
import java.util.List;

/**
 * The gdpr input object of setMember: the story categories the member checked.
 */
public final class GDPRInput {
  private final List<String> checked_story_category_ids;

  public GDPRInput(List<String> checked_story_category_ids) {
    this.checked_story_category_ids = checked_story_category_ids;
  }

  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeList("checked_story_category_ids", new InputFieldWriter.ListWriter() {
          @Override
          public void write(InputFieldWriter.ListItemWriter listItemWriter) throws IOException {
            for (String id : checked_story_category_ids) {
              listItemWriter.writeString(id);
            }
          }
        });
      }
    };
  }
}
