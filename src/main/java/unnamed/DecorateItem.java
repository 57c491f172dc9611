/*
 * A MaterialItem subtype for the decoration-style lists; it adds nothing.
 */
package unnamed;

public class DecorateItem extends MaterialItem {
}
