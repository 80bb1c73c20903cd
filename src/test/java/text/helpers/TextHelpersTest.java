/*
 * Expects setEncodedUriData to percent-encode the package name ("#" becomes %23), append it to the
 * unchanged prefix and set the result as the intent's data.
 */
package text.helpers;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextHelpersTest {
    @Test
    public void setEncodedUriDataEncodesOnlyThePackageName() {
        Intent intent = new Intent();
        TextHelpers.setEncodedUriData("a#b", new StringBuilder("market://details?id="), intent);
        assertEquals("market://details?id=a%23b", intent.getDataString());
    }
}
