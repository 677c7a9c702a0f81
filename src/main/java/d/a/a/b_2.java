/*
 * Holds index constants and an array of attribute ids; each index constant gives the position of
 * its attribute within the CircleImageView array.
 */
package d.a.a;

public final class b_2 {
    public static final int CircleImageView_civ_border_color=0;
    public static final int CircleImageView_civ_border_overlay=1;
    public static final int CircleImageView_civ_border_width=2;
    public static final int CircleImageView_civ_circle_background_color=3;
    public static final int CircleImageView_civ_fill_color=4;
    /**
     * Entry order must match the index constants above.
     */
    public static final int[] CircleImageView={
        2130903223, 2130903224, 2130903225,
        2130903226, 2130903227
    };
}
