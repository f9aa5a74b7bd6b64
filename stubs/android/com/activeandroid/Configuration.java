// Stand-in for ActiveAndroid's com.activeandroid.Configuration (not served): the context and model classes of the database.
package com.activeandroid;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Configuration {

    final Context context;
    final String databaseName;
    final List<Class<? extends Model>> modelClasses;

    private Configuration(Context context, String databaseName, List<Class<? extends Model>> modelClasses) {
        this.context = context;
        this.databaseName = databaseName;
        this.modelClasses = modelClasses;
    }

    public static class Builder {
        private final Context context;
        private final List<Class<? extends Model>> modelClasses = new ArrayList<>();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder addModelClass(Class modelClass) {
            modelClasses.add(modelClass);
            return this;
        }

        public Builder addModelClasses(Class... classes) {
            for (Class modelClass : Arrays.asList(classes)) {
                addModelClass(modelClass);
            }
            return this;
        }

        public Configuration create() {
            // Always Application.db, and only listed models, unlike ActiveAndroid, which reads
            // AA_DB_NAME and scans for models if none are listed.
            return new Configuration(context, "Application.db", new ArrayList<>(modelClasses));
        }
    }
}
