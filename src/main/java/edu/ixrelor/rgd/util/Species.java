/*
 * Holds species settings in one shared instance preset to type 3 and map key "60"; the static
 * shortcuts read that instance, so a setter call changes what every later caller sees.
 */
package edu.ixrelor.rgd.util;

public class Species {

    private int type = 3;


    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static Species instance = new Species();


    private String mapKey = "60";

    private String dbSNPReferenceGroupLabel = "reference";

    private String invisibleFields = "";

    public static Species getInstance(){
        return instance;
    }
    
    /**
     * Static shortcuts cover type, map key and reference label only; invisibleFields is reached
     * through getInstance.
     */
    public static int type() {
    	return instance.getType();
    }
    
    public static String mapKey() {
    	return instance.getMapKey();
    }
    
    public static String dbSNPReferenceGroupLabel() {
    	return instance.getDbSNPReferenceGroupLabel();
    }


    public int getType(){
        return this.type;
    }
    
    /**
     * Changes the shared value returned by type() for the whole program.
     */
    public void setType(int new_type) {
    	this.type = new_type;
    }
    

    // setter for mapKey
    public void setMapKey(String mapKey) {
        this.mapKey = mapKey;
    }

    // getter for mapKey
    public String getMapKey() {
        return this.mapKey;
    }

    // setter for dbSNPReferenceGroupLabel
    public void setDbSNPReferenceGroupLabel(String dbSNPReferenceGroupLabel) {
        this.dbSNPReferenceGroupLabel = dbSNPReferenceGroupLabel;
    }

    // getter for dbSNPReferenceGroupLabel
    public String getDbSNPReferenceGroupLabel() {
        return this.dbSNPReferenceGroupLabel;
    }

    // setter for invisibleFields
    public void setInvisibleFields(String invisibleFields) {
        this.invisibleFields = invisibleFields;
    }

    // getter for invisibleFields
    public String getInvisibleFields() {
        return this.invisibleFields;
    }

}
