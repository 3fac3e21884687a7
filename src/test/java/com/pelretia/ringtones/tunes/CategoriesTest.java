/*
 * Checks that the manifest declares Categories as this package's only launcher. The test then
 * clicks each of the six buttons and follows each started intent into a real LibraryActivity. A
 * key that Categories sends but LibraryActivity does not know therefore fails as an empty list.
 */
package com.pelretia.ringtones.tunes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    @Test
    public void launcherOpensEachCategoryThatTheListKnows() {
        Application application = RuntimeEnvironment.getApplication();
        // setPackage limits the query to this app, so launcher activities of other packages are
        // not counted.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(application.getPackageName());
        List<ResolveInfo> launchers = application.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        assertEquals(Categories.class.getName(), launchers.get(0).activityInfo.name);

        Categories categories = Robolectric.buildActivity(Categories.class,
                launch.setClassName(application, launchers.get(0).activityInfo.name)).setup().get();
        // A separate copy of the pairs in Categories, so reordering either array there without
        // changing these fails the key check.
        int[] buttons = {R.id.animal, R.id.children, R.id.alarm, R.id.notification, R.id.instruments, R.id.standard};
        String[] keys = {"animal", "children", "alarm", "notification", "instruments", "standard"};
        for (int i = 0; i < buttons.length; i++) {
            categories.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the one its own click started.
            Intent started = shadowOf(categories).getNextStartedActivity();
            assertEquals(LibraryActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(keys[i], started.getStringExtra("CATEGORY_NAME"));

            LibraryActivity list = Robolectric.buildActivity(LibraryActivity.class, started).setup().get();
            // The key is the assertion message, so a failure names the category that came up
            // empty.
            assertTrue(keys[i], ((ListView) list.findViewById(R.id.ListView)).getAdapter().getCount() > 0);
        }
    }
}
