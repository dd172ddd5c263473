/*
 * Bean with a text-to-speech flag and two integers read from the is_from_valid and is_to_valid
 * resources.
 */
package com.calvevik.tinymnru;

import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.res.IntegerRes;

@EBean
public class VoiceConfig {
    public boolean IS_TTS_TO = false;

    @IntegerRes(R.integer.is_from_valid)
    int isFromValid;

    @IntegerRes(R.integer.is_to_valid)
    int isToValid;
}
