/*
 * Checks under Robolectric that the generated R constants agree with the packaged resources, by
 * reflecting over every nested R class and by reading back a few concrete values through one
 * shared Resources instance.
 */
package com.solrovio.flashpartner1;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources resources = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    int count = 0;
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        // The fields are static, so getInt reads them with a null receiver.
        int id = field.getInt(null);
        assertEquals(field.getName(), type.getSimpleName(), resources.getResourceTypeName(id));
        assertEquals(field.getName(), resources.getResourceEntryName(id));
        count++;
      }
    }
    // This is a fixed total of ID fields across all nested classes, so adding or removing any
    // resource fails the test.
    assertEquals(55, count);
  }

  @Test
  public void valuesReadBack() {
    assertEquals("flashpartner1", resources.getString(R.string.app_name));
    assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
    // The top byte is alpha, so ff means fully opaque.
    assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
  }
}
