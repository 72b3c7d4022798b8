package de.renvivex.mvplib.util;

import androidx.databinding.ObservableField;

/**
 * An observable String for data binding. The public no-arg constructor lets the state bundler
 * create it again on restore.
 */
public class ObservableString extends ObservableField<String> {

    public ObservableString() {
    }

    public ObservableString(final String value) {
        super(value);
    }
}
