/*
 * Indexes a schema tree two ways: the root list is kept as given for id lookups at the top level,
 * and a name-to-node map covering every depth is filled once by the constructor's recursive walk.
 */
package com.bradavio.emv.merchant.qr.code.internal.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A container class to index data elements in the merchant QR code schema.
 */
public class DeSchemaIndex {
    private Map<String, DeSchema> nameIndex = new HashMap<>();
    private List<DeSchema> rootSchemas;



    public DeSchemaIndex(List<DeSchema> rootSchemas){
        this.rootSchemas = rootSchemas;
        indexSchemas(rootSchemas, this.nameIndex);
    }


    private void indexSchemas(List<DeSchema> deSchemaList, Map<String, DeSchema> index){
        for(DeSchema deSchema : deSchemaList){
            // A later node with an already-seen name replaces the earlier entry, so depth-first
            // order decides which duplicate stays.
            index.put(deSchema.getName(), deSchema);
            if(deSchema.isTemplateType()){
                indexSchemas(deSchema.getSubElementList(), index);
            }
        }
    }



    public DeSchema findRootNodeSchemaById(String id){
        for(DeSchema deSchema : this.rootSchemas){
            if(deSchema.getId().equals(id)){
                return deSchema;
            }
        }
        // Returns null instead of throwing, and nested nodes are never searched.
        return null;
    }

    public DeSchema getDeSchemaByName(String name){
        return this.nameIndex.get(name);
    }

    public List<DeSchema> getRootNodeSchemaList(){
        return this.rootSchemas;
    }

}
