// Stand-in for the native-ad template style of Google's native templates (not served): the style MainFragment
// hands to TemplateView before a native ad is shown; it carries no settings of its own.
package ads;

public class AdTemplateStyle {
}
