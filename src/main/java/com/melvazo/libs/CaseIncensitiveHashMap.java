package com.melvazo.libs;

import com.melvazo.dto.selection.SelectedFilterInfo;

import java.util.HashMap;

/**
 * HashMap of filter options keyed by slug, ignoring the case of the key: keys are stored and
 * looked up in lower case.
 */
public class CaseIncensitiveHashMap<V extends SelectedFilterInfo> extends HashMap<String, V> {

    @Override
    public V put(String key, V value) {
        return super.put(key == null ? null : key.toLowerCase(), value);
    }

    @Override
    public V get(Object key) {
        return super.get(key instanceof String ? ((String) key).toLowerCase() : key);
    }
}
