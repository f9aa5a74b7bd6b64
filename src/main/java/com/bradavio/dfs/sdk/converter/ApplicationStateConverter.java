/*
 * Converts between ApplicationState constants and their exact constant-name strings, mapping null
 * to null in both directions.
 */
package com.bradavio.dfs.sdk.converter;

import com.bradavio.dfs.sdk.enums.ApplicationState;

public class ApplicationStateConverter {

    public static ApplicationState toApplicationState(String value) {
        if (value != null) {
            try {
                // Matching is exact and case-sensitive; an unknown name has its exception printed
                // and yields null.
                return ApplicationState.valueOf(value);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String fromApplicationState(ApplicationState applicationState) {
        return applicationState != null ? applicationState.name() : null;
    }
}
