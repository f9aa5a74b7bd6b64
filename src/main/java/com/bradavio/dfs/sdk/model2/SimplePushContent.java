package com.bradavio.dfs.sdk.model2;

/** A subtype of {@link PushContent} */
public final class SimplePushContent extends PushContent {
  /**
   * htmlContent is stored as given; nothing here escapes or sanitises it before display.
   */
  private final String htmlContent;
  private final String message;
  private final Long sentTime;
  private final String title;

  /**
   * @param title Title of the push
   * @param message Message of the push
   * @param htmlContent HTML content of the push
   * @param sentTime Time of the push-sending
   */
  public SimplePushContent(
          final String title, final String message, final String htmlContent, final Long sentTime) {
    // Arguments are stored unchecked; any may be null, sentTime included.
    this.title = title;
    this.message = message;
    this.htmlContent = htmlContent;
    this.sentTime = sentTime;
  }

  /** @return {@link #htmlContent} */
  public String getHtmlContent() {
    return this.htmlContent;
  }

  /** @return {@link #message} */
  public String getMessage() {
    return this.message;
  }

  /** @return {@link #sentTime} */
  public Long getSentTime() {
    return this.sentTime;
  }

  /** @return {@link #title} */
  public String getTitle() {
    return this.title;
  }
}
