/*
 * Holds one MaterialItem; the copy constructor shares that same item instead of cloning it.
 */
package unnamed;

public class MakeUpLook {
	public final MaterialItem item;

	public MakeUpLook(MaterialItem item) {
		this.item = item;
	}

	public MakeUpLook(MakeUpLook look) {
		this(look.item);
	}
}
