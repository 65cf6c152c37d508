/*
 * Gson TypeToken subclass that gives ApkGroup as the type the version-check JSON is parsed into.
 */
package com.belvalin.healthordos.ui.person;

import com.google.gson.reflect.TypeToken;
import com.belvalin.healthordos.entity.ApkGroup;

class VersionTypeToken extends TypeToken<ApkGroup> {
  final PersonVersionCheckCallback outer;

  VersionTypeToken(PersonVersionCheckCallback outer) {
    this.outer = outer;
  }
}
