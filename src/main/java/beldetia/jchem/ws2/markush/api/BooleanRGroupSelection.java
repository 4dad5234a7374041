package beldetia.jchem.ws2.markush.api;

import java.util.List;

/**
 * Selects structures of one R-group: one flag per structure of the group, true when selected.
 */
public class BooleanRGroupSelection {
    private final int groupId;

    private List<Boolean> selection;

    public BooleanRGroupSelection(int groupId) {
        this.groupId = groupId;
    }

    public int getGroupId() {
        return groupId;
    }
    public List<Boolean> getSelection() {
        return selection;
    }
    public void setSelection(List<Boolean> selection) {
        this.selection = selection;
    }
}
