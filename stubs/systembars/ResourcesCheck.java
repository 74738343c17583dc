// Stand-in for a renamed library function: whether the given Resources are in night (dark) mode.
package systembars;

import android.content.res.Configuration;
import android.content.res.Resources;

import functions.UnaryFunction;

public final class ResourcesCheck implements UnaryFunction {
    public final int kind;

    public ResourcesCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int nightMode = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return nightMode == Configuration.UI_MODE_NIGHT_YES;
    }
}
