/*
 * A MaterialItem subtype for the shape lists; it adds no fields or behavior.
 */
package unnamed;

public class ShapeItem extends MaterialItem {
}
