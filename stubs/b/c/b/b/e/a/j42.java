// Stand-in for the Google Mobile Ads SDK (not served by any registry here): no network, no ads.
package b.c.b.b.e.a;

/** A map value type of the SDK's internals. */
public class j42 {
}
