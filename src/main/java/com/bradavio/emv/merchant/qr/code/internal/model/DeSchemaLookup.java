package com.bradavio.emv.merchant.qr.code.internal.model;


import java.util.HashMap;
import java.util.Map;

/**
 * Finds schema nodes by name in the map passed to the constructor, which replaces the initial
 * empty map; an unknown name returns null.
 */
public class DeSchemaLookup {

    private Map<String, DeSchema> schemaByName = new HashMap<>();


    public DeSchemaLookup(Map<String, DeSchema> schemaByName, String schemaFilePath,
                          DeSchemaIndex deSchemaIndex){
        this.schemaByName = schemaByName;
    }


    public DeSchema getDeByName(String name){
        return schemaByName.get(name);
    }
}
