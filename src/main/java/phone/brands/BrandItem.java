/*
 * A plain mutable holder, since both fields are public and can change after construction.
 */
package phone.brands;

/**
 * One row of the home list: a brand's name and the drawable of its logo.
 */
public class BrandItem {
    public String name;
    /**
     * A drawable resource id, held as an int rather than as a Drawable.
     */
    public int logo;

    public BrandItem(String name, int logo) {
        this.name = name;
        this.logo = logo;
    }
}
