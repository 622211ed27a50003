package com.oracle.cie.oui;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The product homes of a middleware home: the home itself and each folder directly in it that
 * holds an installation inventory (inventory/ContentsXML/comps.xml).
 */
public class FMWHomeInventory {

    private final File _home;

    FMWHomeInventory(File home) {
        _home = home;
    }

    /** The product homes, in name order; null when the home holds none. */
    public ProductHomeInventory[] getProductHomeInventories() {
        List<ProductHomeInventory> homes = new ArrayList<ProductHomeInventory>();
        if (ProductHomeInventory.inventoryOf(_home).isFile()) {
            homes.add(new ProductHomeInventory(_home));
        }
        File[] dirs = _home.listFiles(File::isDirectory);
        if (dirs != null) {
            Arrays.sort(dirs);
            for (File d : dirs) {
                if (ProductHomeInventory.inventoryOf(d).isFile()) {
                    homes.add(new ProductHomeInventory(d));
                }
            }
        }
        return homes.isEmpty() ? null : homes.toArray(new ProductHomeInventory[homes.size()]);
    }
}
