// Replacement for MassiveCore's EditorName: the name an entity goes by in the editor.
package com.massivecraft.massivecore.command.editor.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EditorName {

  String value();
}
