/*
 * Converts a raw key to a type id by HashMap lookup, where the map pairs rawKeys[i] with
 * typeIds[i].
 */
package com.lanvitor.baselib.logger;

import java.util.HashMap;
import java.util.Map;

public class TypeIdConverter implements UserLogConverter<String, String> {
    private Map<String, String> mapping;

    public TypeIdConverter(String[] rawKeys, String[] typeIds){
        mapping = new HashMap<>();
        loadMapping(rawKeys, typeIds);
    }

    @Override
    public String convert(String rawKey) {
        // Unmapped keys yield null.
        return mapping.get(rawKey);
    }

    public void loadMapping(String[] rawKeys, String[] typeIds){
        // Unequal lengths throw before any put, and a repeated raw key keeps its last type id.
        if(rawKeys.length != typeIds.length){
            throw new IllegalArgumentException("The length of keys should be equal with the length of values!");
        }
        for(int i = 0; i < rawKeys.length; i++){
            mapping.put(rawKeys[i], typeIds[i]);
        }
    }
}
