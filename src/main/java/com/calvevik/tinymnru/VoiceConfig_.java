/*
 * Builds a VoiceConfig from a Context, reading isToValid and isFromValid from integer resources
 * both at construction and on each rebind.
 */
package com.calvevik.tinymnru;

import android.content.Context;
import android.content.res.Resources;

public final class VoiceConfig_
    extends VoiceConfig
{

    private Context context_;

    private VoiceConfig_(Context context) {
        super();
        context_ = context;
        init_();
    }

    public static VoiceConfig_ getInstance_(Context context) {
        return new VoiceConfig_(context);
    }

    private void init_() {
        Resources resources_ = context_.getResources();
        // getInteger throws Resources.NotFoundException if a resource id cannot be resolved for
        // this Context.
        isToValid = resources_.getInteger(R.integer.is_to_valid);
        isFromValid = resources_.getInteger(R.integer.is_from_valid);
    }

    public void rebind(Context context) {
        context_ = context;
        init_();
    }

}
