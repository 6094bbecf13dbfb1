/*
 * Uses Robolectric to check that the generated R class agrees with the packaged resources. Every
 * id must map back to its own type and entry name, and each dp or sp dimension must hold the value
 * its name spells out. The bottom menu must inflate with its expected items.
 */
package com.gallarex.pair;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  private final Resources res = RuntimeEnvironment.getApplication().getResources();

  @Test
  public void everyIdResolvesToItsTypeAndName() throws Exception {
    int count = 0;
    // Each nested class of R is one resource type, and its public int fields are that type's ids.
    for (Class<?> type : R.class.getDeclaredClasses()) {
      String typeName = type.getSimpleName();
      for (Field field : type.getFields()) {
        int id = field.getInt(null);
        // Style names use dots where the Java field uses underscores, so a field Theme_App is
        // looked up as Theme.App.
        String name = typeName.equals("style") ? field.getName().replace('_', '.') : field.getName();
        assertEquals(typeName + "/" + name, typeName, res.getResourceTypeName(id));
        assertEquals(typeName + "/" + name, name, res.getResourceEntryName(id));
        count++;
      }
    }
    // This is the fixed total across all R types, so adding or removing any resource fails the
    // test until the number is updated.
    assertEquals(538, count);
  }

  @Test
  public void eachDimenHasTheValueItsNameGives() throws Exception {
    for (Field field : R.dimen.class.getFields()) {
      // A limit of 2 splits only at the first underscore, so dp_m_4_5 gives the unit dp and the
      // number part m_4_5.
      String[] parts = field.getName().split("_", 2);
      if (!parts[0].equals("dp") && !parts[0].equals("sp")) {
        continue;
      }
      // m_ marks a minus sign and the remaining underscores become the decimal point, so m_4_5
      // becomes -4.5.
      float value = Float.parseFloat(parts[1].replace("m_", "-").replace('_', '.'));
      int unit = parts[0].equals("dp") ? TypedValue.COMPLEX_UNIT_DIP : TypedValue.COMPLEX_UNIT_SP;
      float expected = TypedValue.applyDimension(unit, value, res.getDisplayMetrics());
      assertEquals(field.getName(), expected, res.getDimension(field.getInt(null)), 0.001f);
    }
  }

  @Test
  public void bottomMenuInflatesItsThreeItems() {
    Context context = RuntimeEnvironment.getApplication();
    PopupMenu popup = new PopupMenu(context, new View(context));
    popup.inflate(R.menu.bottom_menu);
    Menu menu = popup.getMenu();
    // Ids and titles are compared by position, so the item order in the menu is part of the check.
    int[] ids = {R.id.nav_home, R.id.nav_cart, R.id.nav_order};
    String[] titles = {"All", "Message", "Profile"};
    assertEquals(3, menu.size());
    for (int i = 0; i < 3; i++) {
      assertEquals(ids[i], menu.getItem(i).getItemId());
      assertEquals(titles[i], menu.getItem(i).getTitle().toString());
    }
  }
}
