// Stand-in for the CircleDialog library (com.mylhyl.circledialog), not served: written from this app's callers.
package com.mylhyl.circledialog.callback;

import com.mylhyl.circledialog.params.DialogParams;

public interface ConfigDialog {
    void onConfig(DialogParams params);
}
