// Injected into the landing page after window.jinj = {dep: N, reg: M} (the app's counts): on a submitted
// form it tells the app of the registration while reg is 0, else of the deposit while dep is 0.
function initjsinj() {
  document.addEventListener('submit', function () {
    var counts = window.jinj;
    if (counts.reg == 0) {
      counts.reg = 1;
      window.location.href = 'uniwebview://registration';
    } else if (counts.dep == 0) {
      counts.dep = 1;
      window.location.href = 'uniwebview://deposit';
    }
  }, true);
}
