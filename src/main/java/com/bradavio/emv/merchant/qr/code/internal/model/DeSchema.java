/*
 * Holds one node of the merchant QR code data-element schema: id, name, format, presence code,
 * length bounds, dependency names and child nodes, so nodes form a tree. Values are filled through
 * the no-argument constructor and setters. isTemplateType tells callers whether a node has
 * children to descend into, and getSubSchemaById looks among those direct children.
 */
package com.bradavio.emv.merchant.qr.code.internal.model;

import com.bradavio.emv.merchant.qr.code.exception.DeNotFoundException;

import java.util.List;

import lombok.SneakyThrows;

/**
 * It represents each data object about the child attribute, data type, and presence of its children.
 */
public class DeSchema {

    private String id;
    private String name;
    private String format;
    private String displayableName;
    private String presence;
    private int minLength;
    private int maxLength;
    private List<String> dependsOn;
    private List<DeSchema> subElementList;

    public DeSchema() {
    }

    public List<String> getDependsOn() {
        return dependsOn;
    }

    public String getDisplayableName() {
        return displayableName;
    }

    public String getFormat() {
        return format;
    }

    public String getId() {
        return id;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public int getMinLength() {
        return minLength;
    }

    public String getName() {
        return name;
    }

    public String getPresence() {
        return presence;
    }

    public List<DeSchema> getSubElementList() {
        return subElementList;
    }

    // Throws DeNotFoundException without declaring it
    @SneakyThrows
    public DeSchema getSubSchemaById(String id) {
        // A null child list falls straight through to the throw, so a leaf node reports every id
        // as not found.
        if(this.subElementList != null){
            for(DeSchema deSchema : this.subElementList){
                // Only direct children are checked, and the first with an equal id wins; a child
                // whose id is null throws NullPointerException here.
                if(deSchema.getId().equals(id)){
                    return deSchema;
                }
            }
        }
        // The requested id becomes the exception message.
        throw new DeNotFoundException(id);
    }

    public boolean isMandatoryDataElement(){
        // Only the exact string "M" counts as mandatory; a null presence throws
        // NullPointerException.
        return this.presence.equals("M");
    }

    public boolean isTemplateType(){
        // An empty child list is treated the same as null, so such a node counts as a leaf.
        return this.subElementList != null && !this.subElementList.isEmpty();
    }

    public void setDependsOn(List<String> dependsOn) {
        this.dependsOn = dependsOn;
    }

    public void setDisplayableName(String displayableName) {
        this.displayableName = displayableName;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPresence(String presence) {
        this.presence = presence;
    }

    public void setSubElementList(List<DeSchema> subElementList) {
        this.subElementList = subElementList;
    }
}
