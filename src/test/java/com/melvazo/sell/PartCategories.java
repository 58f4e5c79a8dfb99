package com.melvazo.sell;

import android.content.Context;

import com.melvazo.db.MelvaZoDatabase;
import com.melvazo.db.schemas.active.PakboardCategories;

import java.util.List;

/**
 * The parts categories the app's category sync keeps in its database (the prepackaged database
 * ships the table empty), stored through the app's own DAO.
 */
final class PartCategories {

    private PartCategories() {
    }

    static void insert(Context context) {
        MelvaZoDatabase.getUIInstanceThread(context).pakboardCategoriesDAO().insertAll(List.of(
                category(20, 0, "Wheels & Tyres", "wheels-tyres"), category(21, 20, "Rims", "rims"),
                category(22, 20, "Tyres", "tyres")));
    }

    private static PakboardCategories category(int id, int parent, String name, String slug) {
        PakboardCategories c = new PakboardCategories();
        c.id = id;
        c.parent_id = parent;
        c.name = name;
        c.label = name;
        c.url_slug = slug;
        return c;
    }
}
