// Stand-in for the ads SDK's mediation adapter factory handed to the ad loaders.
package c.g.b.b.e.a;

public class We {
}
