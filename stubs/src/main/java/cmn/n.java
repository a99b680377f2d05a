// Stand-in for the ad SDK's callback type: told the result of a load.
package cmn;

public interface n {
	void a(Object resultado);
}
