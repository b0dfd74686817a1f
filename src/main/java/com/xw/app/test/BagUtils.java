package com.xw.app.test;

import java.util.ArrayList;
import java.util.List;

public class BagUtils {

    public static BagUtils mBagUtils;

    public static BagUtils getInstance() {
        if (mBagUtils == null) {
            mBagUtils = new BagUtils();
        }
        return mBagUtils;
    }

    public List<BagBean> bagList = new ArrayList<>();

    public void addData(BagBean bean) {
        if (bean != null && bagList != null) {
            // The list grows to 101 entries. After that, each add removes the last (oldest) entry and
            // inserts at 0, so the size stays 101 with the newest entry first.
            if (bagList.size() > 100) {
                bagList.remove(bagList.size() - 1);
            }
            bagList.add(0, bean);
        }
    }

    public void clearData() {
        if (bagList != null) {
            bagList.clear();
        }
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<BagBean> getData() {
        if (bagList == null) {
            return new ArrayList<>();
        }
        return bagList;
    }
}
