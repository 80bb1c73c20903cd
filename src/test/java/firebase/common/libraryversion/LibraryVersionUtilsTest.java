/*
 * Pins two helpers: pathAndQuery keeps the path encoded and appends "?query" only when the URL has
 * one, and hasRequestBody is false for GET and HEAD but true for POST.
 */
package firebase.common.libraryversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import okhttp3.HttpUrl;

import org.junit.Test;

public class LibraryVersionUtilsTest {
    @Test
    public void pathAndQueryAddsTheQueryOnlyWhenPresent() {
        assertEquals("/a%20b?x=1", LibraryVersionUtils.pathAndQuery(HttpUrl.get("http://h/a%20b?x=1")));
        assertEquals("/a", LibraryVersionUtils.pathAndQuery(HttpUrl.get("http://h/a")));
    }

    @Test
    public void onlyGetAndHeadHaveNoBody() {
        assertFalse(LibraryVersionUtils.hasRequestBody("GET"));
        assertFalse(LibraryVersionUtils.hasRequestBody("HEAD"));
        assertTrue(LibraryVersionUtils.hasRequestBody("POST"));
    }
}
