/*
 * An int-valued node that links only to its fixed parent.
 */
package unnamed;

public class TreeNode {
    public final TreeNode parent;
    public int value;

    public TreeNode(TreeNode parent, int value) {
        this.parent = parent;
        this.value = value;
    }
}
