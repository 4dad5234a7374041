/*
 * Result of a save, naming the database, the table and the row id where the molecule was stored;
 * the row id may be null.
 */
package beldetia.jchem.ws2.markush.api.dto;

import beldetia.jchem.ws2common.dto.TableInfo;

public class SaveRgMoleculeResponse {
    private String database;
    private TableInfo table;
    private Integer rowId;
    
    public String getDatabase() {
        return database;
    }
    public void setDatabase(String database) {
        this.database = database;
    }
    public TableInfo getTable() {
        return table;
    }
    public void setTable(TableInfo table) {
        this.table = table;
    }
    public Integer getRowId() {
        return rowId;
    }
    public void setRowId(Integer rowId) {
        this.rowId = rowId;
    }
}
