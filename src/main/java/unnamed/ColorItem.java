/*
 * A MaterialItem subtype for colour items that adds nothing to it.
 */
package unnamed;

public class ColorItem extends MaterialItem {
}
