/*
 * Immutable name/value pair whose equality and hash depend on both fields, with null allowed in
 * either.
 */
package com.bradavio.konapayment.sdk.map.client.model.responses.callback;

public final class Header implements Cloneable {
  private final String name;
  private final String value;

  public Header(String name, String value) {
    this.name = name;
    this.value = value;
  }

  /**
   * A shallow copy is enough because both fields are final Strings.
   */
  @Override public Object clone() throws CloneNotSupportedException {
    return (Header) super.clone();
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o == null || getClass() != o.getClass()) {
      return false;
    }

    Header header = (Header) o;

    if ((name != null) ? !name.equals(header.name) : (header.name != null)) {
      return false;
    }
    if ((value != null) ? !value.equals(header.value) : (header.value != null)) {
      return false;
    }

    return true;
  }

  /** Header name. */
  public String getName() {
    return name;
  }

  /** Header value. */
  public String getValue() {
    return value;
  }

  @Override public int hashCode() {
    // The two field hashes combine as 31 * name + value, with null counting as 0; for name "a" and
    // value "b" that is 31 * 97 + 98 = 3105.
    int result = (name != null) ? name.hashCode() : 0;
    result = 31 * result + ((value != null) ? value.hashCode() : 0);
    return result;
  }

  @Override public String toString() {
    // A null field prints as empty, so a header with a null name and value "x" prints as ": x".
    return (name != null ? name : "") + ": " + (value != null ? value : "");
  }
}
