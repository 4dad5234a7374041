package beldetia.jchem.ws2.markush.api.dto;

import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Describes what data source and ids to query for a certain RGroup.
 */
public class RGroupSource implements Cloneable, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Final, so clone keeps the same id through super.clone.
     */
    private final int groupId;

    /**
     * Name of database containing the table.
     */
    private String dbConfigName;

    /**
     * Name of table containing the data for the current RGroup.
     */
    private String tableName;

    /**
     * Selection of which molecules to include from the possible molecules in the current RGroup.
     * <p>
     * The indices refer to the positions in the original source.
     * To enumerate all the structures for a group, this property should be unavailable.
     */
    private List<Integer> selection;

    public RGroupSource(int groupId) {
        this.groupId = groupId;
    }

    public String getDbConfigName() {
        return dbConfigName;
    }
    public void setDbConfigName(String dbConfigName) {
        this.dbConfigName = dbConfigName;
    }
    public String getTableName() {
        return tableName;
    }
    public void setTableName(String tableName) {
        this.tableName = tableName;
    }
    /**
     * Null means no selection, so the whole group is used. Otherwise the view cannot be modified,
     * but it reflects the stored list.
     */
    public List<Integer> getSelection() {
        if (selection == null) {
            return null;
        }
        return Collections.unmodifiableList(selection);
    }
    public void setSelection(List<Integer> selection) {
        if (selection == null) {
            this.selection = null;
        } else {
            // Copied so later changes to the caller's list do not alter this selection.
            this.selection = Lists.newArrayList();
            this.selection.addAll(selection);
        }
    }
    public int getGroupId() {
        return groupId;
    }

    @Override
    public RGroupSource clone() {
        try {
            // super.clone shares the selection list, and setSelection then gives the clone its own
            // copy.
            RGroupSource clone = (RGroupSource) super.clone();
            clone.setDbConfigName(dbConfigName);
            clone.setTableName(tableName);
            if (selection != null) {
                clone.setSelection(new ArrayList<>(this.selection));
            }
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException("Clone should be supported.", e);
        }
    }

    /**
     * Restores the whole-group state; an empty list would instead select nothing.
     */
    public void removeSelection() {
        this.selection = null;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A null config name prints as "[TEMP]": table "t", selection [0, 3] gives
        // "[TEMP].t[0, 3]".
        sb.append(dbConfigName == null ? "[TEMP]" : dbConfigName).append('.').append(tableName);
        if (selection != null) {
            sb.append(selection);
        }
        return sb.toString();
    }
}
