/*
 * Checks by reflection that every nested class of R holds ids with top byte 0x7f, one second byte
 * per class that no other class shares, and no repeated id, and pins one layout id to a fixed
 * value.
 */
package com.garmedor.education101636;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** Tests that a caller reads each resource's id and the rule that the ids rest on. */
public class RTest {

  @Test
  public void idsAreUniqueAppIdsWithOneTypeByteEachType() throws Exception {
    assertEquals(0x7f0b001c, R.layout.activity_main);
    Set<Integer> ids = new HashSet<>();
    Set<Integer> typeBytes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      // Bits 16–23 hold the type byte, so 0x7f0b001c gives 0x0b.
      int typeByte = fields[0].getInt(null) >> 16 & 0xff;
      assertTrue(type.getSimpleName() + " shares its type byte", typeBytes.add(typeByte));
      for (Field field : fields) {
        int id = field.getInt(null);
        String name = type.getSimpleName() + "." + field.getName();
        // The unsigned shift keeps a sign bit from spreading into the byte compared.
        assertEquals(name, 0x7f, id >>> 24);
        assertEquals(name, typeByte, id >> 16 & 0xff);
        assertTrue(name + " repeats", ids.add(id));
      }
    }
  }
}
