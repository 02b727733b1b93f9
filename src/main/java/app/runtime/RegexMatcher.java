package app.runtime;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class RegexMatcher {
  public final Pattern pattern;

  public RegexMatcher() {
    // The pattern comes from a flag; an invalid one leaves the matcher disabled.
    Pattern compiled = null;
    try {
      StringFlag regexFlag = Flags.MATCH_PATTERN;
      compiled = Pattern.compile((String) app.client.ClientSettings.INSTANCE.flags.get(regexFlag));
    } catch (PatternSyntaxException e) {
    }
    this.pattern = compiled;
  }

  // Returns the first substring of input matching the pattern, or null when
  // there is no pattern, no input, or no match.
  public final String find(String input) {
    Pattern p = this.pattern;
    if (p != null && input != null) {
      Matcher matcher = p.matcher(input);
      if (matcher.find()) {
        return matcher.group();
      }
    }
    return null;
  }
}
