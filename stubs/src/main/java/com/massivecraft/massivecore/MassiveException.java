// Replacement for MassiveCore's MassiveException: its message is sent to the command's sender.
package com.massivecraft.massivecore;

public class MassiveException extends Exception {

  public MassiveException(String message) {
    super(message);
  }
}
